package com.calbelor.core.rateus.config

/**
 * The control the rating is picked with; [value] is the remote config spelling.
 */
enum class ControlType(val value: String) {
    BUTTONS("buttons"),
    SLIDER("slider"),
}
