package com.calbelor.core.rateus

import com.calbelor.core.rateus.tracker.RateUsConditionsTracker

/**
 * Decides when the hotels side asks the user to rate the app.
 */
interface CoreRateUsApi {

    fun rateUsConditionsTracker(): RateUsConditionsTracker
}
