/*
 * Supplies the agencies screen's data provider and interactor for a ticket of the search results.
 * The provider's implementation is chosen by the SEARCH_V2 feature flag, and the interactor is
 * built from the initial params' ticket sign together with that provider.
 */
package ru.cyvatix.screen.agencies.dependency

import com.ixdelia.core.featureflags.FeatureFlag
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import javax.inject.Provider
import ru.cyvatix.repositories.buy.BuyRepository
import ru.cyvatix.screen.agencies.domain.usecase.IsDowngradedGateUseCase
import ru.cyvatix.screen.agencies.interactor.AgenciesInteractor
import ru.cyvatix.screen.agencies.interactor.AgenciesViewModelComposer
import ru.cyvatix.screen.agencies.params.ResultsAgenciesInitialParams
import ru.cyvatix.screen.agencies.provider.AgenciesDataProvider
import ru.cyvatix.screen.agencies.provider.AgenciesDataProviderV1Impl
import ru.cyvatix.screen.agencies.provider.AgenciesDataProviderV2Impl
import ru.cyvatix.search.SearchDashboard

/** The results' agencies screen: the data of the engine that ran the search (`SEARCH_V2`). */
class ResultAgenciesModule {

    /**
     * The flag is read each time this runs, and only the chosen Provider's get() is called: with
     * SEARCH_V2 on, the v2 implementation is built and the v1 one never is.
     */
    fun provideAgenciesDataProvider(
        v1: Provider<AgenciesDataProviderV1Impl>,
        v2: Provider<AgenciesDataProviderV2Impl>,
        featureFlagsRepository: FeatureFlagsRepository,
    ): AgenciesDataProvider = if (featureFlagsRepository.isEnabled(FeatureFlag.SEARCH_V2)) v2.get() else v1.get()

    /**
     * The arguments are passed in the AgenciesInteractor constructor's order, with the ticket sign
     * first, so the parameter list here can be reordered but the call cannot.
     */
    fun provideAgenciesInteractor(
        initialParams: ResultsAgenciesInitialParams,
        buyRepository: BuyRepository,
        agenciesDataProvider: AgenciesDataProvider,
        searchDashboard: SearchDashboard,
        viewModelComposer: AgenciesViewModelComposer,
        isDowngradedGateUseCase: IsDowngradedGateUseCase,
    ): AgenciesInteractor = AgenciesInteractor(
        initialParams.ticketSign, buyRepository, agenciesDataProvider, searchDashboard, viewModelComposer, isDowngradedGateUseCase
    )
}
