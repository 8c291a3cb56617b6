package ru.cyvatix.ottoevents.information

/** Posted when the airline's baggage rules are tapped on the airline info screen. */
class BaggageClickedEvent(val url: String, val airlineName: String)
