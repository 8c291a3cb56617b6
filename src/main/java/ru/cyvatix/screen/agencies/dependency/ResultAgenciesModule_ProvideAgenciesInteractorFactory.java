/*
 * Produces an AgenciesInteractor for the results agencies flow. It resolves six dependency
 * providers and hands the values, with the initial params, to
 * ResultAgenciesModule.provideAgenciesInteractor. The instance get() resolves every provider on
 * each call, so whether objects are shared depends on those providers. The static method lets a
 * caller that already holds the values skip the providers entirely.
 */
package ru.cyvatix.screen.agencies.dependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.repositories.buy.BuyRepository;
import ru.cyvatix.screen.agencies.domain.usecase.IsDowngradedGateUseCase;
import ru.cyvatix.screen.agencies.interactor.AgenciesInteractor;
import ru.cyvatix.screen.agencies.interactor.AgenciesViewModelComposer;
import ru.cyvatix.screen.agencies.params.ResultsAgenciesInitialParams;
import ru.cyvatix.screen.agencies.provider.AgenciesDataProvider;
import ru.cyvatix.search.SearchDashboard;

public final class ResultAgenciesModule_ProvideAgenciesInteractorFactory implements Factory<AgenciesInteractor> {
  private final ResultAgenciesModule module;

  private final Provider<ResultsAgenciesInitialParams> initialParamsProvider;

  private final Provider<BuyRepository> buyRepositoryProvider;

  /**
   * Named without the Provider suffix that the other fields use, but it is a Provider and is
   * resolved in get() like the rest.
   */
  private final Provider<AgenciesDataProvider> agenciesDataProvider;

  private final Provider<SearchDashboard> searchDashboardProvider;

  private final Provider<AgenciesViewModelComposer> viewModelComposerProvider;

  private final Provider<IsDowngradedGateUseCase> isDowngradedGateUseCaseProvider;

  public ResultAgenciesModule_ProvideAgenciesInteractorFactory(ResultAgenciesModule module,
      Provider<ResultsAgenciesInitialParams> initialParamsProvider,
      Provider<BuyRepository> buyRepositoryProvider,
      Provider<AgenciesDataProvider> agenciesDataProvider,
      Provider<SearchDashboard> searchDashboardProvider,
      Provider<AgenciesViewModelComposer> viewModelComposerProvider,
      Provider<IsDowngradedGateUseCase> isDowngradedGateUseCaseProvider) {
    this.module = module;
    this.initialParamsProvider = initialParamsProvider;
    this.buyRepositoryProvider = buyRepositoryProvider;
    this.agenciesDataProvider = agenciesDataProvider;
    this.searchDashboardProvider = searchDashboardProvider;
    this.viewModelComposerProvider = viewModelComposerProvider;
    this.isDowngradedGateUseCaseProvider = isDowngradedGateUseCaseProvider;
  }

  @Override
  public AgenciesInteractor get() {
    // The argument order here matches the static method: params, buy repository, data provider,
    // search dashboard, composer, use case. The subscriptions variant differs: it puts the data
    // provider and composer before the buy repository.
    return provideAgenciesInteractor(module, initialParamsProvider.get(), buyRepositoryProvider.get(), agenciesDataProvider.get(), searchDashboardProvider.get(), viewModelComposerProvider.get(), isDowngradedGateUseCaseProvider.get());
  }

  public static AgenciesInteractor provideAgenciesInteractor(ResultAgenciesModule instance,
      ResultsAgenciesInitialParams initialParams, BuyRepository buyRepository,
      AgenciesDataProvider agenciesDataProvider, SearchDashboard searchDashboard,
      AgenciesViewModelComposer viewModelComposer,
      IsDowngradedGateUseCase isDowngradedGateUseCase) {
    // The module method's result passes through checkNotNullFromProvides, so a null interactor
    // becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAgenciesInteractor(initialParams, buyRepository, agenciesDataProvider, searchDashboard, viewModelComposer, isDowngradedGateUseCase));
  }
}
