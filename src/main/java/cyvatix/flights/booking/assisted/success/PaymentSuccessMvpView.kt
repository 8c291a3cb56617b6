package cyvatix.flights.booking.assisted.success

import io.reactivex.Observable

/** The payment success screen: its one action is leaving for the search results. */
interface PaymentSuccessMvpView {

    fun observeBackToSearchResultsClicks(): Observable<Unit>
}
