package ru.cyvatix.ottoevents.information

/** Posted when the airline's site is tapped on the airline info screen. */
class SiteClickedEvent(val url: String, val airlineName: String)
