package ru.cyvatix.screen.searchform.passtripclass.presenter

import cyvatix.common.navigation.AppRouter
import ru.cyvatix.BusProvider
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.screen.searchform.passtripclass.PassengersAndTripClassSelectedEvent

/**
 * The passengers and trip class picker. Its counts follow the fares' rules: 1 to [MAX_PASSENGERS]
 * passengers in all, at least one adult, no more infants than adults. "Done" posts the choice on
 * the event bus and closes the picker.
 */
class PassTripClassPresenter(private val appRouter: AppRouter) {

    var adults = 1
        private set
    var children = 0
        private set
    var infants = 0
        private set
    var tripClass = ""

    fun setUp(passengers: Passengers, tripClass: String) {
        adults = passengers.adults
        children = passengers.children
        infants = passengers.infants
        this.tripClass = tripClass
    }

    fun canAddAdult() = total() < MAX_PASSENGERS
    fun canRemoveAdult() = adults > 1 && infants < adults
    fun canAddChild() = total() < MAX_PASSENGERS
    fun canRemoveChild() = children > 0
    fun canAddInfant() = total() < MAX_PASSENGERS && infants < adults
    fun canRemoveInfant() = infants > 0

    fun addAdult() { if (canAddAdult()) adults++ }
    fun removeAdult() { if (canRemoveAdult()) adults-- }
    fun addChild() { if (canAddChild()) children++ }
    fun removeChild() { if (canRemoveChild()) children-- }
    fun addInfant() { if (canAddInfant()) infants++ }
    fun removeInfant() { if (canRemoveInfant()) infants-- }

    fun onDoneClicked() {
        BusProvider.getInstance().post(PassengersAndTripClassSelectedEvent(Passengers(adults, children, infants), tripClass))
        appRouter.closeModalBottomSheet()
    }

    private fun total() = adults + children + infants

    private companion object {
        const val MAX_PASSENGERS = 9
    }
}
