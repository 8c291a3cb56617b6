/*
 * Shows the all-subscriptions screen. It builds the presenter with its interactor and router, and
 * passes the presenter to the list adapter as all four click listeners. It then draws each
 * AllSubscriptionsState the presenter sends into the list, the spinner, the sign-in row and the
 * empty text.
 */
package ru.cyvatix.screen.subscriptionsall.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.onSafeClick
import ru.cyvatix.base.R
import ru.cyvatix.screen.subscriptionsall.domain.AllSubscriptionsInteractor
import ru.cyvatix.screen.subscriptionsall.domain.AllSubscriptionsState
import ru.cyvatix.screen.subscriptionsall.presenter.AllSubscriptionsPresenter
import ru.cyvatix.screen.subscriptionsall.view.adapter.AllSubscriptionsAdapter
import ru.cyvatix.screen.common.activityprovider.FragmentBaseActivityProvider
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toast.Toasts

/** The subscriptions tab's root: every price subscription of the user, by route. */
class AllSubscriptionsFragment : BaseMvpFragment<AllSubscriptionsView, AllSubscriptionsPresenter>(), AllSubscriptionsView {

    /**
     * Null until onViewCreated, and showState leaves the list alone while it is null.
     */
    private var adapter: AllSubscriptionsAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View =
        inflater.inflate(R.layout.fragment_all_subscriptions, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A presenter is created only if there is none yet.
        if (presenter == null) presenter = createPresenter()
        val presenter = presenter
        // The presenter fills each listener slot, and the remote config flag decides whether
        // direction options are displayed.
        adapter = AllSubscriptionsAdapter(presenter, presenter, presenter, presenter,
            shouldDisplayDirectionOptions = appComponent().remoteConfigRepository().shouldDisplay3DaysSubscriptionOption(),
        )
        view.findViewById<RecyclerView>(R.id.subscriptionsList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@AllSubscriptionsFragment.adapter
        }
        view.findViewById<View>(R.id.loginRow).onSafeClick { presenter.onLoginClicked() }
        // The base call runs only after the adapter, list and sign-in click are set.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun createPresenter(): AllSubscriptionsPresenter {
        val appComponent = appComponent()
        return AllSubscriptionsPresenter(
            AllSubscriptionsInteractor(appComponent.commonSubscriptionsRepository(), appComponent.blockingPlacesRepository()),
            appComponent.profileStorage(),
            AllSubscriptionsRouter(
                FragmentBaseActivityProvider(this),
                appComponent.appRouter(),
                appComponent.authRouter(),
                appComponent.ticketFragmentFactory(),
            ),
            appComponent.rxSchedulers(),
        )
    }

    override fun showState(state: AllSubscriptionsState) {
        // Nothing is drawn while the fragment has no view.
        val root = view ?: return
        adapter?.items = state.items
        root.findViewById<ProgressBar>(R.id.subscriptionsProgress).isVisible = state.isLoading
        root.findViewById<View>(R.id.loginRow).isVisible = state.showLogin
        // The empty text needs both a finished load and no rows. During the first load only the
        // spinner shows, while a signed-out user with no subscriptions sees both the sign-in row
        // and the empty text.
        root.findViewById<TextView>(R.id.subscriptionsEmpty).isVisible = !state.isLoading && state.items.isEmpty()
    }

    /**
     * Every error shows the same unknown-error toast.
     */
    override fun showErrorMessage() = Toasts.showUnknownError(application, null)
}
