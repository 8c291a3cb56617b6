package ru.cyvatix.ottoevents.information

/** Posted when the airline's feedback link is tapped on the airline info screen. */
class FeedbackClickedEvent(val url: String, val airlineName: String)
