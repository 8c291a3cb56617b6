/*
 * Enum of four path directions plus UNDEFINED, visible only within this file.
 */
package com.ixdelia.ui.daterange

private enum class PathDirection {
    RIGHT,
    BOTTOM,
    LEFT,
    TOP,
    UNDEFINED
}
