package ru.cyvatix.screen.purchasebrowser.passengers

/**
 * The passengers the user picked to fill in on the agency's booking page. Empty until the
 * passengers bottom sheet (which picks them from the profile's documents) is in the build.
 */
class SelectedPassengersRepository {

    var passengers: List<SelectedPassenger> = emptyList()

    data class SelectedPassenger(val firstName: String, val lastName: String)
}
