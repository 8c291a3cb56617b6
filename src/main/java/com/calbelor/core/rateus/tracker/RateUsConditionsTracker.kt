/*
 * Records search, dismissal and rating events, and reports conditions and rated state.
 */
package com.calbelor.core.rateus.tracker

interface RateUsConditionsTracker {

    fun onSearchSucceed()

    fun onRateDialogNotNow()

    fun onAppRated()

    fun areConditionsMet(): Boolean

    fun isRated(): Boolean
}
