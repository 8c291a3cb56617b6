package ru.cyvatix.screen.results

import cyvatix.profile.auth.api.AuthRouter
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class SubscriptionManageDelegate(
    resultsInteractor: ResultsInteractor,
    resultsRouter: ResultsRouter,
    authRouter: AuthRouter,
    profileStorage: ProfileStorage,
    searchParamsRepository: SearchParamsRepository,
    firebaseRemoteConfigRepository: AsRemoteConfigRepository,
    subscriptionManageInteractor: SubscriptionManageInteractor,
    subscriptionAvailabilityInteractor: SubscriptionAvailabilityInteractor,
)
