package ru.cyvatix.screen.calendar.events

/**
 * Posted on the event bus when the calendar's dates are chosen: the departure date and the return
 * date (null for one way), both yyyy-MM-dd.
 */
data class DatesSelectedEvent(val departDate: String, val returnDate: String?)
