/*
 * Walks the corners in list order and wraps around at the ends for neighbours. A sharp corner
 * becomes a straight segment. A rounded one becomes a line to a point on its incoming edge, then a
 * curve to a point on its outgoing edge.
 */
package com.ixdelia.ui.daterange

import android.graphics.Path
import kotlin.math.hypot
import kotlin.math.min

/**
 * The outline through the corners in their order, closed; a corner that needs a circle shape is
 * rounded with [pathCornerRadius] (less where its sides are shorter than two radii).
 */
object DataRangeSelectionPathBuilder {

    fun build(pathCornerRadius: Float, cornersInfo: List<SelectionCornerInfo>): Path {
        val path = Path()
        val count = cornersInfo.size
        cornersInfo.forEachIndexed { index, corner ->
            val (x, y) = corner.coord
            if (!corner.needCircleShape) {
                if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
                return@forEachIndexed
            }
            // Adding count before the modulo makes corner 0's previous the last corner.
            val previous = cornersInfo[(index + count - 1) % count].coord
            val next = cornersInfo[(index + 1) % count].coord
            val start = towards(corner.coord, previous, pathCornerRadius)
            val end = towards(corner.coord, next, pathCornerRadius)
            if (index == 0) path.moveTo(start.first, start.second) else path.lineTo(start.first, start.second)
            // The corner itself is the control point, so the curve bends toward it without passing
            // through it.
            path.quadTo(x, y, end.first, end.second)
        }
        path.close()
        return path
    }

    private fun towards(from: Pair<Float, Float>, to: Pair<Float, Float>, radius: Float): Pair<Float, Float> {
        val dx = to.first - from.first
        val dy = to.second - from.second
        val length = hypot(dx, dy)
        // Coinciding points would divide by zero, so the corner point is returned unchanged.
        if (length == 0f) return from
        // Capped at half the edge so two rounded ends of one edge don't cross: radius 10 on a 12px
        // edge uses 6.
        val distance = min(radius, length / 2)
        return from.first + dx / length * distance to from.second + dy / length * distance
    }
}
