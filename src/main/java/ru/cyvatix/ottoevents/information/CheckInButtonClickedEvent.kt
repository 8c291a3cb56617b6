package ru.cyvatix.ottoevents.information

/** Posted when the airline's online check-in is tapped on the airline info screen. */
class CheckInButtonClickedEvent(val url: String, val airlineName: String)
