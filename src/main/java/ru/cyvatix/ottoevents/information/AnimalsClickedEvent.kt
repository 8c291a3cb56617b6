package ru.cyvatix.ottoevents.information

/** Posted when the airline's rules for animals are tapped on the airline info screen. */
class AnimalsClickedEvent(val url: String, val airlineName: String)
