/*
 * The button state comes from three checks in priority order: availability first, then the pending
 * flag, then the interactor's subscription check. A tap uses the same pending flag to allow at
 * most one toggle in flight. The view arrives as a lambda and is read again at each use, so when
 * it returns null the UI update is simply skipped while the server call still runs.
 */
package ru.cyvatix.screen.results

import cyvatix.flights.search.results.ui.view.SubscribeButtonState
import cyvatix.profile.auth.api.AuthRouter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor

/**
 * The results' price alert button: its state, and a tap that subscribes the search's direction (or
 * unsubscribes it); a business-class search and an offline device get their toasts instead.
 */
class SubscriptionManageDelegate(
    resultsInteractor: ResultsInteractor,
    resultsRouter: ResultsRouter,
    authRouter: AuthRouter,
    profileStorage: ProfileStorage,
    searchParamsRepository: SearchParamsRepository,
    firebaseRemoteConfigRepository: AsRemoteConfigRepository,
    private val subscriptionManageInteractor: SubscriptionManageInteractor,
    private val subscriptionAvailabilityInteractor: SubscriptionAvailabilityInteractor,
) {

    /**
     * True from the start of a toggle until that call ends, whether by success, error or disposal;
     * while true, further taps start no call.
     */
    private var isPending = false

    /**
     * Hidden wins over pending, and pending wins over the stored subscription. So while a toggle
     * runs, the button shows PENDING whatever isSubscribed reports.
     */
    fun buttonState(): SubscribeButtonState = when {
        !subscriptionAvailabilityInteractor.isAvailable() -> SubscribeButtonState.HIDDEN
        isPending -> SubscribeButtonState.PENDING
        subscriptionManageInteractor.isSubscribed(subscriptionManageInteractor.searchParams()) -> SubscribeButtonState.SUBSCRIBED
        else -> SubscribeButtonState.UNSUBSCRIBED
    }

    /** Returns the server call to keep, null when the tap asks nothing of the server. */
    fun onSubscribeClicked(view: () -> ResultsMvpView?): Disposable? {
        // The parameters are read once, so the business-class check and the toggle both act on the
        // same search.
        val params = subscriptionManageInteractor.searchParams()
        when {
            // Business class is checked first, so an offline business-class search still gets the
            // business-class toast.
            subscriptionAvailabilityInteractor.isBusinessClass(params) ->
                view()?.showSubscriptionNotAvailableForBusinessClassToast()
            !subscriptionManageInteractor.isInternetAvailable() -> view()?.showNoInternetToast()
            // A tap during a pending toggle matches no branch and falls through to return null, so
            // repeated taps never start a second call.
            !isPending -> {
                isPending = true
                // isPending is already set, so buttonState now yields PENDING, or HIDDEN if
                // availability is off.
                view()?.setSubscribeButtonState(buttonState())
                // The toggle runs on the io scheduler and reports on the main thread, so the view
                // callbacks below run on the main thread.
                return subscriptionManageInteractor.toggle(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally {
                        // doFinally runs after success, error or disposal alike, so the flag
                        // cannot stay set. The button then returns to the state read from the
                        // interactor.
                        isPending = false
                        view()?.setSubscribeButtonState(buttonState())
                    }
                    .subscribe({}, { error -> view()?.showSubscriptionErrorToast(error) })
            }
        }
        // Reached for the business-class, offline and already-pending cases; none of them calls
        // the server.
        return null
    }
}
