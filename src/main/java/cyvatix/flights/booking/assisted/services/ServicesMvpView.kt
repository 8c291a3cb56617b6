/*
 * Defines the contract between the services screen and its presenter. The view renders whole
 * states and reports the user's clicks as Action values, one kind per control.
 */
package cyvatix.flights.booking.assisted.services

import cyvatix.flights.booking.assisted.services.model.ServicesDataModel
import io.reactivex.Observable

interface ServicesMvpView {
    fun bind(data: ServicesDataModel)
    fun observeActions(): Observable<Action>

    sealed class Action {
        data class AdditionalServiceSwitchCheckedChanged(val additionalServiceId: String, val checked: Boolean) : Action()
        object ProceedButtonClicked : Action()
        object BackButtonClicked : Action()
    }
}
