package com.ixdelia.ui.calendar.model

/** How a day stands to the picked days. */
enum class DateState {
    DEFAULT,
    /** The only picked day. */
    SELECTED_SINGLE,
    /** The first day of a range. */
    SELECTED_START,
    /** The last day of a range. */
    SELECTED_END,
    /** Between the first and the last day of a range. */
    IN_RANGE,
}
