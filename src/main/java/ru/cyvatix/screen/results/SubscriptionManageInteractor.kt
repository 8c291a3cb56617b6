package ru.cyvatix.screen.results

import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository
import ru.cyvatix.source.DeviceDataProvider

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class SubscriptionManageInteractor(
    commonSubscriptionsRepository: CommonSubscriptionsRepository,
    directionSubscriptionsRepository: DirectionSubscriptionsRepository,
    searchParamsRepository: SearchParamsRepository,
    deviceData: DeviceDataProvider,
)
