package ru.cyvatix.repositories.subscriptions

import com.ixdelia.utils.AppBuildInfo
import ru.cyvatix.core.search.params.SearchParams

/**
 * Whether price alerts can be set: not in the instant app, and not on business class searches.
 */
class SubscriptionAvailabilityInteractor(private val appBuildInfo: AppBuildInfo) {

    fun isAvailable(): Boolean = !appBuildInfo.isInstant

    fun isAvailableFor(searchParams: SearchParams): Boolean =
        isAvailable() && !isBusinessClass(searchParams)

    fun isBusinessClass(searchParams: SearchParams): Boolean =
        searchParams.tripClass == SearchParams.TRIP_CLASS_BUSINESS
}
