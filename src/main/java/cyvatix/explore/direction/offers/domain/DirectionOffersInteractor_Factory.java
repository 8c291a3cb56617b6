/*
 * Builds a DirectionOffersInteractor from a filter repository provider and a navigator provider.
 * get() resolves both and constructs a new interactor each time, create() only stores the
 * providers, and newInstance() skips them.
 */
package cyvatix.explore.direction.offers.domain;

import cyvatix.explore.direction.offers.data.DirectionOffersFilterParamsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Written by hand in Dagger's form.
 */
public final class DirectionOffersInteractor_Factory implements Factory<DirectionOffersInteractor> {
  public final Provider<DirectionOffersFilterParamsRepository> filterParamsRepositoryProvider;

  public final Provider<DirectionOffersExternalNavigator> navigatorProvider;

  public DirectionOffersInteractor_Factory(Provider<DirectionOffersFilterParamsRepository> filterParamsRepositoryProvider, Provider<DirectionOffersExternalNavigator> navigatorProvider) {
    this.filterParamsRepositoryProvider = filterParamsRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public DirectionOffersInteractor get() {
    // The providers are resolved at this call, not when the factory is made, so whatever they
    // return now is what the interactor keeps.
    return newInstance(filterParamsRepositoryProvider.get(), navigatorProvider.get());
  }

  public static DirectionOffersInteractor_Factory create(Provider<DirectionOffersFilterParamsRepository> filterParamsRepositoryProvider, Provider<DirectionOffersExternalNavigator> navigatorProvider) {
    return new DirectionOffersInteractor_Factory(filterParamsRepositoryProvider, navigatorProvider);
  }

  /**
   * Direct construction for callers that already hold both objects.
   */
  public static DirectionOffersInteractor newInstance(DirectionOffersFilterParamsRepository filterParamsRepository, DirectionOffersExternalNavigator navigator) {
    return new DirectionOffersInteractor(filterParamsRepository, navigator);
  }
}
