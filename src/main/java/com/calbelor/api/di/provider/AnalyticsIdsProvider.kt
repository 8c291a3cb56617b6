package com.calbelor.api.di.provider

/**
 * The analytics identifiers of this installation that API requests report in their client info.
 */
interface AnalyticsIdsProvider {

    /** The Firebase app instance id, or null while it is not known yet. */
    fun firebaseAppInstanceId(): String?
}
