/*
 * Builds AssistedPaymentSuccessfulPresenter from three providers: the BuyReviewInteractor held as
 * afterBuyInteractorProvider, the BusProvider held as eventBusProvider, and an AfterBuyRouter.
 * get() asks each provider once and passes the results in that order to the constructor. create
 * and newInstance offer the same wiring statically.
 */
package cyvatix.flights.booking.assisted.success.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.BusProvider;
import ru.cyvatix.screen.afterbuy.AfterBuyRouter;
import ru.cyvatix.screen.afterbuy.BuyReviewInteractor;

/**
 * Builds an AssistedPaymentSuccessfulPresenter on every get(); the component wraps it in
 * DoubleCheck to keep one.
 */
public final class AssistedPaymentSuccessfulPresenter_Factory implements Factory<AssistedPaymentSuccessfulPresenter> {
  public final Provider<BuyReviewInteractor> afterBuyInteractorProvider;

  public final Provider<BusProvider> eventBusProvider;

  public final Provider<AfterBuyRouter> routerProvider;

  public AssistedPaymentSuccessfulPresenter_Factory(Provider<BuyReviewInteractor> afterBuyInteractorProvider,
      Provider<BusProvider> eventBusProvider, Provider<AfterBuyRouter> routerProvider) {
    this.afterBuyInteractorProvider = afterBuyInteractorProvider;
    this.eventBusProvider = eventBusProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public AssistedPaymentSuccessfulPresenter get() {
    // Argument order follows the constructor: interactor, bus, router. Each provider is typed, so
    // swapping two of them would not compile.
    return newInstance(afterBuyInteractorProvider.get(), eventBusProvider.get(), routerProvider.get());
  }

  public static AssistedPaymentSuccessfulPresenter_Factory create(
      Provider<BuyReviewInteractor> afterBuyInteractorProvider, Provider<BusProvider> eventBusProvider,
      Provider<AfterBuyRouter> routerProvider) {
    return new AssistedPaymentSuccessfulPresenter_Factory(afterBuyInteractorProvider, eventBusProvider, routerProvider);
  }

  /**
   * This lets callers that hold all three objects skip the providers.
   */
  public static AssistedPaymentSuccessfulPresenter newInstance(BuyReviewInteractor afterBuyInteractor,
      BusProvider eventBus, AfterBuyRouter router) {
    return new AssistedPaymentSuccessfulPresenter(afterBuyInteractor, eventBus, router);
  }
}
