/*
 * Produces an AgenciesInteractor for the subscriptions agencies flow. get() resolves each provider
 * and forwards the values, with the initial params, to
 * SubscriptionsAgenciesModule.provideAgenciesInteractor. DaggerSubscriptionsAgenciesComponent
 * calls the static method directly and passes newly built objects instead of providers. On that
 * path the instance form and its fields play no part.
 */
package ru.cyvatix.screen.agencies.dependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.repositories.buy.BuyRepository;
import ru.cyvatix.screen.agencies.domain.usecase.IsDowngradedGateUseCase;
import ru.cyvatix.screen.agencies.interactor.AgenciesInteractor;
import ru.cyvatix.screen.agencies.interactor.AgenciesViewModelComposer;
import ru.cyvatix.screen.agencies.params.SubscriptionAgenciesInitialParams;
import ru.cyvatix.screen.agencies.provider.AgenciesDataProvider;
import ru.cyvatix.search.SearchDashboard;

public final class SubscriptionsAgenciesModule_ProvideAgenciesInteractorFactory implements Factory<AgenciesInteractor> {
  private final SubscriptionsAgenciesModule module;

  private final Provider<SubscriptionAgenciesInitialParams> initialParamsProvider;

  /**
   * Supplies the AgenciesDataProvider; in DaggerSubscriptionsAgenciesComponent the matching
   * argument is a SubscriptionAgenciesDataProvider.
   */
  private final Provider<AgenciesDataProvider> providerProvider;

  private final Provider<AgenciesViewModelComposer> viewModelComposerProvider;

  private final Provider<BuyRepository> buyRepositoryProvider;

  private final Provider<SearchDashboard> searchDashboardProvider;

  private final Provider<IsDowngradedGateUseCase> isDowngradedGateUseCaseProvider;

  public SubscriptionsAgenciesModule_ProvideAgenciesInteractorFactory(
      SubscriptionsAgenciesModule module,
      Provider<SubscriptionAgenciesInitialParams> initialParamsProvider,
      Provider<AgenciesDataProvider> providerProvider,
      Provider<AgenciesViewModelComposer> viewModelComposerProvider,
      Provider<BuyRepository> buyRepositoryProvider,
      Provider<SearchDashboard> searchDashboardProvider,
      Provider<IsDowngradedGateUseCase> isDowngradedGateUseCaseProvider) {
    this.module = module;
    this.initialParamsProvider = initialParamsProvider;
    this.providerProvider = providerProvider;
    this.viewModelComposerProvider = viewModelComposerProvider;
    this.buyRepositoryProvider = buyRepositoryProvider;
    this.searchDashboardProvider = searchDashboardProvider;
    this.isDowngradedGateUseCaseProvider = isDowngradedGateUseCaseProvider;
  }

  @Override
  public AgenciesInteractor get() {
    // Each get() call resolves all six providers again before delegating. The order here must
    // follow the static method: params, data provider, composer, buy repository, search dashboard,
    // use case.
    return provideAgenciesInteractor(module, initialParamsProvider.get(), providerProvider.get(), viewModelComposerProvider.get(), buyRepositoryProvider.get(), searchDashboardProvider.get(), isDowngradedGateUseCaseProvider.get());
  }

  public static AgenciesInteractor provideAgenciesInteractor(SubscriptionsAgenciesModule instance,
      SubscriptionAgenciesInitialParams initialParams, AgenciesDataProvider provider,
      AgenciesViewModelComposer viewModelComposer, BuyRepository buyRepository,
      SearchDashboard searchDashboard, IsDowngradedGateUseCase isDowngradedGateUseCase) {
    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException rather than letting it reach the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAgenciesInteractor(initialParams, provider, viewModelComposer, buyRepository, searchDashboard, isDowngradedGateUseCase));
  }
}
