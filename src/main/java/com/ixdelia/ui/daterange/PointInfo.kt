package com.ixdelia.ui.daterange

/**
 * One day cell of [DateRangeView]'s grid: whether it is in the chosen range ([isSelected]), on a
 * weekend, not drawn at all ([isHidden]), and its [dayOfMonth] (0 when not known).
 */
data class PointInfo(
    val isSelected: Boolean = false,
    val isWeekend: Boolean = false,
    val isHidden: Boolean = false,
    val dayOfMonth: Int = 0,
)
