/*
 * Turns a proto badge plus a code and a visibility flag into a Badge.
 */
package com.calbelor.api.model.mapper

import android.graphics.Color
import com.calbelor.api.model.Badge

object BadgeMapper {
    /**
     * Throws IllegalArgumentException when proto.color cannot be parsed as a color.
     */
    fun map(proto: com.calbelor.api.proto.Badge, code: String, showOnSearchCard: Boolean) = Badge(
        intCode = code.intern(),
        intType = proto.type.intern(),
        label = proto.label,
        color = Color.parseColor(proto.color),
        appear = showOnSearchCard
    )
}
