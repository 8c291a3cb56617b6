package ru.cyvatix.screen.searchform.openjaw.view

/**
 * How the open-jaw page starts: [numberOfSegments] empty segments, and whether a segment's
 * destination picker offers "anywhere".
 */
data class OpenJawParams(
    val numberOfSegments: Int,
    val showAnywhereDestination: Boolean = false,
)
