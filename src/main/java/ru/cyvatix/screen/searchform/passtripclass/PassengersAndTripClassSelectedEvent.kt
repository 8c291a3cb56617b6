package ru.cyvatix.screen.searchform.passtripclass

import ru.cyvatix.core.search.params.Passengers

/** Posted on the event bus when the picker's passengers and trip class are applied. */
class PassengersAndTripClassSelectedEvent(val passengers: Passengers, val tripClass: String)
