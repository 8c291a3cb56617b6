package ru.cyvatix.screen.calendar.events

/**
 * Posted on the event bus when the calendar's dates are chosen: the departure date and the return
 * date (null for one way), both yyyy-MM-dd; [segmentNumber] is the open-jaw form's flight whose date
 * was picked, null for the simple form.
 */
data class DatesSelectedEvent @JvmOverloads constructor(val departDate: String, val returnDate: String?, val segmentNumber: Int? = null)
