package com.calbelor.core.rateus.preferences

import io.denison.typedvalue.common.BoolValue
import io.denison.typedvalue.common.IntValue

/**
 * The stored counters that decide when the rating dialog is offered.
 */
interface RateUsPreferences {

    /** Set once the user has rated the app. */
    val appRated: BoolValue

    /** How many times the user put the dialog off. */
    val rateShowsCount: IntValue

    /** Successful searches still to go before the dialog may be offered. */
    val searchDownCounter: IntValue
}
