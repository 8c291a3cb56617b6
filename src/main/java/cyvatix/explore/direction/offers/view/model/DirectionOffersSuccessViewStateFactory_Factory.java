/*
 * Builds DirectionOffersSuccessViewStateFactory in Dagger's factory shape from providers of the
 * args, the filter params repository and the item provider. get asks all three providers on each
 * call and passes their values to newInstance in the constructor's order, so each get yields a new
 * state factory. create only wraps the providers.
 */
package cyvatix.explore.direction.offers.view.model;

import cyvatix.explore.direction.offers.data.DirectionOffersFilterParamsRepository;
import cyvatix.explore.direction.offers.view.DirectionOffersArgs;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Written by hand in Dagger's form.
 */
public final class DirectionOffersSuccessViewStateFactory_Factory implements Factory<DirectionOffersSuccessViewStateFactory> {
  /**
   * Asked once per get; the state factory then keeps those args for all of its create calls.
   */
  public final Provider<DirectionOffersArgs> argsProvider;

  public final Provider<DirectionOffersFilterParamsRepository> filterParamsRepositoryProvider;

  public final Provider<DirectionOffersItemProvider> itemProviderProvider;

  public DirectionOffersSuccessViewStateFactory_Factory(Provider<DirectionOffersArgs> argsProvider, Provider<DirectionOffersFilterParamsRepository> filterParamsRepositoryProvider, Provider<DirectionOffersItemProvider> itemProviderProvider) {
    this.argsProvider = argsProvider;
    this.filterParamsRepositoryProvider = filterParamsRepositoryProvider;
    this.itemProviderProvider = itemProviderProvider;
  }

  @Override
  public DirectionOffersSuccessViewStateFactory get() {
    // Providers are called here rather than in the constructor, so nothing is asked for until a
    // state factory is needed.
    return newInstance(argsProvider.get(), filterParamsRepositoryProvider.get(), itemProviderProvider.get());
  }

  public static DirectionOffersSuccessViewStateFactory_Factory create(Provider<DirectionOffersArgs> argsProvider, Provider<DirectionOffersFilterParamsRepository> filterParamsRepositoryProvider, Provider<DirectionOffersItemProvider> itemProviderProvider) {
    return new DirectionOffersSuccessViewStateFactory_Factory(argsProvider, filterParamsRepositoryProvider, itemProviderProvider);
  }

  public static DirectionOffersSuccessViewStateFactory newInstance(DirectionOffersArgs args, DirectionOffersFilterParamsRepository filterParamsRepository, DirectionOffersItemProvider itemProvider) {
    return new DirectionOffersSuccessViewStateFactory(args, filterParamsRepository, itemProvider);
  }
}
