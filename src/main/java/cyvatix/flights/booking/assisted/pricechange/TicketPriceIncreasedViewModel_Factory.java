/*
 * Builds TicketPriceIncreasedViewModel instances for Dagger from three providers: the router, the
 * statistics and the price change model. The constructor only stores the providers. get() reads
 * each one once per call and passes the three values to newInstance, which calls the view model's
 * constructor in its parameter order. create is the static form of the constructor, and
 * newInstance serves callers that already hold the three values.
 */
package cyvatix.flights.booking.assisted.pricechange;

import cyvatix.flights.booking.assisted.pricechange.model.TicketPriceChangeModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TicketPriceIncreasedViewModel_Factory implements Factory<TicketPriceIncreasedViewModel> {
  private final Provider<TicketPriceIncreasedRouter> routerProvider;

  private final Provider<TicketPriceIncreasedStatistics> statisticsProvider;

  private final Provider<TicketPriceChangeModel> priceChangeInfoProvider;

  public TicketPriceIncreasedViewModel_Factory(Provider<TicketPriceIncreasedRouter> routerProvider,
      Provider<TicketPriceIncreasedStatistics> statisticsProvider,
      Provider<TicketPriceChangeModel> priceChangeInfoProvider) {
    this.routerProvider = routerProvider;
    this.statisticsProvider = statisticsProvider;
    this.priceChangeInfoProvider = priceChangeInfoProvider;
  }

  /**
   * Each call builds a new view model. Whether the router or statistics are shared between calls
   * depends on what their providers return.
   */
  @Override
  public TicketPriceIncreasedViewModel get() {
    return newInstance(routerProvider.get(), statisticsProvider.get(), priceChangeInfoProvider.get());
  }

  public static TicketPriceIncreasedViewModel_Factory create(
      Provider<TicketPriceIncreasedRouter> routerProvider,
      Provider<TicketPriceIncreasedStatistics> statisticsProvider,
      Provider<TicketPriceChangeModel> priceChangeInfoProvider) {
    return new TicketPriceIncreasedViewModel_Factory(routerProvider, statisticsProvider, priceChangeInfoProvider);
  }

  public static TicketPriceIncreasedViewModel newInstance(TicketPriceIncreasedRouter router,
      TicketPriceIncreasedStatistics statistics, TicketPriceChangeModel priceChangeInfo) {
    return new TicketPriceIncreasedViewModel(router, statistics, priceChangeInfo);
  }
}
