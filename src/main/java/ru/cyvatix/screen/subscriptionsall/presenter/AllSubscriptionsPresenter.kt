/*
 * Keeps the last loaded subscriptions and a map of row ids to actions under way, and redraws the
 * view from both through showList. A click that changes a row goes through runAction: it records
 * the row's status, redraws, runs the Completable on the io scheduler and, on success, calls load
 * again. Every subscription is added to the base presenter's disposables, and redraws are skipped
 * while no view is attached.
 */
package ru.cyvatix.screen.subscriptionsall.presenter

import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Completable
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository.AllSubscriptions
import ru.cyvatix.screen.subscriptionsall.domain.AllSubscriptionsInteractor
import ru.cyvatix.screen.subscriptionsall.domain.AllSubscriptionsState
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionFlexibleListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsDirection
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsTicket
import ru.cyvatix.screen.subscriptionsall.view.AllSubscriptionsRouter
import ru.cyvatix.screen.subscriptionsall.view.AllSubscriptionsView
import ru.cyvatix.screen.subscriptionsall.view.AttachViewShowError
import ru.cyvatix.screen.subscriptionsall.view.AttachViewShowState
import ru.cyvatix.screen.subscriptionsall.view.adapter.AllSubscriptionsAdapter

/**
 * Joins the all-subscriptions list to its interactor: loads the subscriptions with today's
 * prices, updates a row (asks the prices again), removes a row after the user confirms, removes
 * the outdated ones, opens a direction's options sheet, a subscribed ticket's screen and, signed
 * out, the sign-in screen.
 */
class AllSubscriptionsPresenter(
    private val interactor: AllSubscriptionsInteractor,
    private val profileStorage: ProfileStorage,
    private val router: AllSubscriptionsRouter,
    private val rxSchedulers: RxSchedulers,
) : BasePresenter<AllSubscriptionsView>(),
    AllSubscriptionsAdapter.TicketsSubscriptionsClickListener,
    AllSubscriptionsAdapter.DirectionsSubscriptionsClickLictener,
    AllSubscriptionsAdapter.FlexibleSubscriptionsClickListener,
    AllSubscriptionsAdapter.RemoveOutdatedClickListener {

    /**
     * Null until the first load succeeds. While it is null, showList shows no rows, load shows the
     * spinner and removing outdated rows does nothing.
     */
    private var subscriptions: AllSubscriptions? = null
    /**
     * Maps a row id to the action under way on it. A second action on the same id replaces the
     * first one's status.
     */
    private val inProgress = HashMap<String, SubscriptionStatus>()

    override fun attachView(view: AllSubscriptionsView) {
        super.attachView(view)
        load()
    }

    fun onLoginClicked() {
        router.openLogin()
    }

    override fun onTicketClicked(ticket: SubscriptionsTicket) = router.openTicketDetails(ticket.ticketDbModel)

    override fun onTicketRemoveClicked(ticket: SubscriptionsTicket) {
        // Removal starts only once the user confirms in the dialog.
        router.showRemoveTicketWarningDialog {
            val id = ticket.ticketDbModel.ticketId
            runAction(id, SubscriptionStatus.Removing, interactor.removeTicket(id))
        }
    }

    /**
     * The action is already complete, so the update is the reload that follows. The row shows
     * Updating until that reload's result redraws the list.
     */
    override fun onTicketUpdateClicked(ticket: SubscriptionsTicket) =
        runAction(ticket.ticketDbModel.ticketId, SubscriptionStatus.Updating, Completable.complete())

    override fun onDirectionClicked(direction: SubscriptionsDirection) = onDirectionUpdateClicked(direction)

    override fun onDirectionRemoveClicked(direction: SubscriptionsDirection) {
        router.showRemoveDirectionWarningDialog {
            val id = direction.directionDbModel.id
            runAction(id, SubscriptionStatus.Removing, interactor.removeDirection(id))
        }
    }

    override fun onDirectionSettingsClicked(direction: SubscriptionsDirection) =
        router.openSettingsBottomSheet(direction.directionDbModel.id)

    override fun onDirectionUpdateClicked(direction: SubscriptionsDirection) =
        runAction(direction.directionDbModel.id, SubscriptionStatus.Updating, Completable.complete())

    override fun onFlexibleClicked(flexibleListItem: SubscriptionFlexibleListItem) = onFlexibleUpdateClicked(flexibleListItem)

    /**
     * Unlike tickets and directions, this runs with no confirmation dialog and goes through the
     * interactor's direction removal.
     */
    override fun onFlexibleRemoveClicked(flexibleListItem: SubscriptionFlexibleListItem) {
        val id = flexibleListItem.flexibleDbModel.id
        runAction(id, SubscriptionStatus.Removing, interactor.removeDirection(id))
    }

    override fun onFlexibleUpdateClicked(flexibleListItem: SubscriptionFlexibleListItem) =
        runAction(flexibleListItem.flexibleDbModel.id, SubscriptionStatus.Updating, Completable.complete())

    override fun onRemoveOutdatedClicked() {
        val current = subscriptions ?: return
        // It is not recorded in inProgress, so no row shows a status while it runs. On success the
        // list loads again.
        disposables.add(
            interactor.removeOutdated(current)
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.ui())
                .subscribe(::load) { showError() }
        )
    }

    /** Shows [status] on the row of [id] while [action] runs, then loads the list again. */
    private fun runAction(id: String, status: SubscriptionStatus, action: Completable) {
        inProgress[id] = status
        showList(isLoading = false)
        // doFinally clears the entry after the subscriber's onComplete has called load, so load's
        // first redraw still shows the status.
        disposables.add(
            action
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.ui())
                .doFinally { inProgress.remove(id) }
                .subscribe(::load) { showError() }
        )
    }

    private fun load() {
        // The spinner shows only before the first successful load. Later loads keep the current
        // rows on screen.
        showList(isLoading = subscriptions == null)
        disposables.add(
            interactor.load()
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.ui())
                .subscribe({ loaded ->
                    subscriptions = loaded
                    // Success replaces the cached list, and a failure keeps the previous one.
                    showList(isLoading = false)
                }) { showError() }
        )
    }

    private fun showList(isLoading: Boolean) {
        if (!isViewAttached()) return
        // Before the first load there are no rows. After it, the interactor builds them from the
        // cached subscriptions and the in-progress statuses.
        val items = subscriptions?.let { interactor.items(it, inProgress) }.orEmpty()
        AttachViewShowState(view)(AllSubscriptionsState(items, isLoading, showLogin = !profileStorage.isLoggedIn))
    }

    private fun showError() {
        // Redraws without the spinner so a failed first load stops spinning, then asks the view
        // for the error.
        showList(isLoading = false)
        if (isViewAttached()) AttachViewShowError(view)(Unit)
    }
}
