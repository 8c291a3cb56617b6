package ru.cyvatix.screen.results

import io.reactivex.Completable
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository
import ru.cyvatix.source.DeviceDataProvider

/**
 * The results' price alert: whether the search's direction is subscribed, and subscribing or
 * unsubscribing it.
 */
class SubscriptionManageInteractor(
    commonSubscriptionsRepository: CommonSubscriptionsRepository,
    private val directionSubscriptionsRepository: DirectionSubscriptionsRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val deviceData: DeviceDataProvider,
) {

    fun searchParams(): SearchParams = searchParamsRepository.get()

    fun isInternetAvailable(): Boolean = deviceData.isInternetAvailable

    fun isSubscribed(params: SearchParams): Boolean = directionSubscriptionsRepository.isSubscribed(params)

    /** Subscribes to the direction, or unsubscribes when it is subscribed already. */
    fun toggle(params: SearchParams): Completable =
        if (isSubscribed(params)) {
            directionSubscriptionsRepository.unsubscribe(params)
        } else {
            directionSubscriptionsRepository.subscribe(params, null).ignoreElement()
        }
}
