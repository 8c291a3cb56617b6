package ru.cyvatix.ottoevents.information

/** Posted when the airline's wiki page is tapped on the airline info screen. */
class WikiClickedEvent(val url: String, val airlineName: String)
