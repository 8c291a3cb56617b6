package com.ixdelia.ui.daterange

/** Which corner of a day cell a selection corner sits at. */
enum class CornerLocation { TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }

/** A corner of the selection shape at [coord]; rounded when [needCircleShape]. */
data class SelectionCornerInfo(
    val coord: Pair<Float, Float>,
    val needCircleShape: Boolean,
)

/** Where the grid's first dot is and the distance between dots, in pixels. */
data class CalendarDimensions(
    val xStart: Float,
    val yStart: Float,
    val xStep: Float,
    val yStep: Float,
)
