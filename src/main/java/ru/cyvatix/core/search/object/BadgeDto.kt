/*
 * Plain holder for a badge's type, text, color and ordering position.
 */
package ru.cyvatix.core.search.`object`

class BadgeDto(
    val type: String,
    val title: String,
    val description: String,
    val color: String,
    val position: Int
)
