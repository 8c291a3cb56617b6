/*
 * Keeps the selector's state and actions apart from the view's lifetime: one subscription made at
 * construction turns each list of rows into a view state held in a replaying relay, and another
 * feeds actions to the use cases. A view subscribes with attachView and leaves with detachView,
 * possibly many times; destroy ends both construction-time subscriptions.
 */
package cyvatix.common.devsettings.host.presentation

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.common.devsettings.host.domain.usecase.SelectHostUseCase
import cyvatix.common.devsettings.host.domain.usecase.UpdateCustomHostUseCase
import cyvatix.common.devsettings.host.presentation.model.ApiHostViewState
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * Joins the selector's rows to the dev settings: the view's actions select a host or change the
 * custom host, and each change of the stored hosts gives the view a new state.
 */
class HostSelectorPresenter(
    private val args: HostSelectorArgs,
    private val selectHost: SelectHostUseCase,
    private val updateCustomHost: UpdateCustomHostUseCase,
    private val hostOptionsSourceFactory: HostOptionsSourceFactory
) {

    private val actionRelay = PublishRelay.create<HostSelectorView.Action>()
    /**
     * Holds the latest state, so a view attached later gets the current rows at once.
     */
    private val stateRelay = BehaviorRelay.create<ApiHostViewState>()
    /**
     * The two subscriptions from init, kept apart from the view's so that detaching does not stop
     * them.
     */
    private val disposables = CompositeDisposable()
    private var viewDisposable: Disposable? = null

    /** What the view's rows report their actions to. */
    val actionConsumer: (HostSelectorView.Action) -> Unit = HostSelectorActionConsumer(actionRelay)

    init {
        hostOptionsSourceFactory.create()
            .map { options -> ApiHostViewState(args.serviceType, options) }
            .subscribeBy(onNext = HostSelectorStateConsumer(stateRelay))
            .addTo(disposables)
        actionRelay
            .subscribeBy(onNext = ::handleAction)
            .addTo(disposables)
    }

    fun attachView(view: HostSelectorView) {
        // Drops a previous view's subscription first, so two attachments do not both receive
        // states.
        viewDisposable?.dispose()
        viewDisposable = stateRelay.subscribeBy(onNext = HostSelectorViewBinder(view))
    }

    fun detachView() {
        viewDisposable?.dispose()
        viewDisposable = null
    }

    fun destroy() {
        detachView()
        disposables.clear()
    }

    private fun handleAction(action: HostSelectorView.Action) {
        when (action) {
            is HostSelectorView.Action.HostSelect -> selectHost(action.host)
            is HostSelectorView.Action.CustomHostChange -> {
                // The custom value is stored before it is selected, so the selected host becomes
                // the text just typed.
                updateCustomHost(action.host)
                if (action.hostSelected) selectHost(action.host)
            }
        }
    }
}
