package com.calbelor.core.rateus.config

/**
 * How the rating dialog is offered; [value] is the remote config spelling.
 */
enum class RateMode(val value: String) {
    /** No dialog; the store page is opened instead. */
    OFF("off"),

    /** The dialog is shown whenever the user asks to rate. */
    DIRECT("direct"),

    /** The dialog is also offered on its own once the rate-us conditions are met. */
    SMART("smart"),
}
