/*
 * Supplies TicketPriceIncreasedRouter to the graph. get() resolves AppRouter from its provider on
 * each call and passes it to newInstance, which calls the constructor. Each call therefore yields
 * a new router, and create() wraps a provider in a new factory.
 */
package cyvatix.flights.booking.assisted.pricechange;

import cyvatix.common.navigation.AppRouter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TicketPriceIncreasedRouter_Factory implements Factory<TicketPriceIncreasedRouter> {
  private final Provider<AppRouter> appRouterProvider;

  public TicketPriceIncreasedRouter_Factory(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public TicketPriceIncreasedRouter get() {
    return newInstance(appRouterProvider.get());
  }

  public static TicketPriceIncreasedRouter_Factory create(Provider<AppRouter> appRouterProvider) {
    return new TicketPriceIncreasedRouter_Factory(appRouterProvider);
  }

  public static TicketPriceIncreasedRouter newInstance(AppRouter appRouter) {
    return new TicketPriceIncreasedRouter(appRouter);
  }
}
