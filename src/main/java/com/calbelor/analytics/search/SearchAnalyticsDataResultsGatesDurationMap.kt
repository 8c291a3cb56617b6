/*
 * Returns a new, empty, mutable map from gate name to time on each call.
 */
package com.calbelor.analytics.search

import org.threeten.bp.LocalDateTime

internal object SearchAnalyticsDataResultsGatesDurationMap : Function0<Map<String, LocalDateTime>> {

    override fun invoke(): Map<String, LocalDateTime> {
        return mutableMapOf()
    }
}
