package ru.cyvatix.ottoevents.information

/** Posted when the airline's phone number is tapped on the airline info screen. */
class PhoneClickedEvent(val phone: String)
