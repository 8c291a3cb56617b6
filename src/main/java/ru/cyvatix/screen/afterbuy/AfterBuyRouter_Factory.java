/*
 * A Dagger factory for AfterBuyRouter that holds providers for the activity provider and the
 * hotels search interactor. Each get() asks both providers and builds a new router in place, with
 * no separate newInstance step, and create() builds the factory from the two providers.
 */
package ru.cyvatix.screen.afterbuy;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.cyvatix.hotels.HotelsSearchInteractor;
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;

public final class AfterBuyRouter_Factory implements Factory<AfterBuyRouter> {
  private final Provider<BaseActivityProvider> activityProvider;

  private final Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider;

  public AfterBuyRouter_Factory(Provider<BaseActivityProvider> activityProvider,
      Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider) {
    this.activityProvider = activityProvider;
    this.hotelsSearchInteractorProvider = hotelsSearchInteractorProvider;
  }

  @Override
  public AfterBuyRouter get() {
    // Arguments go in the constructor's order: the activity provider first, then the hotels search
    // interactor.
    return new AfterBuyRouter(activityProvider.get(), hotelsSearchInteractorProvider.get());
  }

  public static AfterBuyRouter_Factory create(Provider<BaseActivityProvider> activityProvider,
      Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider) {
    return new AfterBuyRouter_Factory(activityProvider, hotelsSearchInteractorProvider);
  }
}
