package ru.cyvatix.ottoevents.information

/** Posted when the user sends the wrong-info report of an airline (the ticked lines of the typo dialog). */
class AirlineTypoSentEvent(val airlineName: String, val text: String)
