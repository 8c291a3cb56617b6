/*
 * The fare selector's contract: the presenter pushes fares into bind and listens to observeActions
 * for a chosen fare id or the back button.
 */
package cyvatix.flights.booking.assisted.fareselector

import cyvatix.flights.booking.assisted.fareselector.model.FareModel
import io.reactivex.Observable

interface FareSelectorMvpView {
    fun bind(fares: List<FareModel>)
    fun observeActions(): Observable<Action>

    sealed class Action {
        data class FareSelected(val fareId: String) : Action()
        object BackButtonClicked : Action()
    }
}
