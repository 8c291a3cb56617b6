/*
 * Defines the contract between the insurances screen and its presenter: the view sends actions and
 * is handed the whole data model as a State.
 */
package cyvatix.flights.booking.assisted.insurance

import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures.Insurance
import cyvatix.flights.booking.assisted.insurance.model.InsurancesDataModel
import io.reactivex.Observable

/** The insurances step: the offered insurances with their switches, the prices and "proceed". */
interface InsurancesMvpView {

    fun observeActions(): Observable<Action>

    fun bind(state: State)

    sealed class Action {
        // The presenter does nothing for this action when the insurance has no info link.
        data class InsuranceInfoLinkClicked(val insurance: Insurance) : Action()
        data class InsuranceSwitchCheckedChanged(val insurance: Insurance, val checked: Boolean) : Action()
        object ProceedButtonClicked : Action()
    }

    data class State(val data: InsurancesDataModel)
}
