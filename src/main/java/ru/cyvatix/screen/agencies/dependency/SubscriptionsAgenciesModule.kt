/*
 * Builds the agencies interactor for a subscribed ticket from its params' ticket sign. The
 * AgenciesDataProvider comes in as a parameter, since this module provides none itself.
 */
package ru.cyvatix.screen.agencies.dependency

import ru.cyvatix.repositories.buy.BuyRepository
import ru.cyvatix.screen.agencies.domain.usecase.IsDowngradedGateUseCase
import ru.cyvatix.screen.agencies.interactor.AgenciesInteractor
import ru.cyvatix.screen.agencies.interactor.AgenciesViewModelComposer
import ru.cyvatix.screen.agencies.params.SubscriptionAgenciesInitialParams
import ru.cyvatix.screen.agencies.provider.AgenciesDataProvider
import ru.cyvatix.search.SearchDashboard

/** The subscribed ticket's agencies screen: the stored ticket's offers. */
class SubscriptionsAgenciesModule {

    /**
     * The parameter order differs from the constructor's, so the call reorders them into the
     * constructor's order, ticket sign first.
     */
    fun provideAgenciesInteractor(
        initialParams: SubscriptionAgenciesInitialParams,
        provider: AgenciesDataProvider,
        viewModelComposer: AgenciesViewModelComposer,
        buyRepository: BuyRepository,
        searchDashboard: SearchDashboard,
        isDowngradedGateUseCase: IsDowngradedGateUseCase,
    ): AgenciesInteractor = AgenciesInteractor(
        initialParams.ticketSign, buyRepository, provider, searchDashboard, viewModelComposer, isDowngradedGateUseCase
    )
}
