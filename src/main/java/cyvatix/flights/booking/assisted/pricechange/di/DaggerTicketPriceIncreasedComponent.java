/*
 * Wires the ticket-price-increased screen: a price-change model handed in at creation, plus an app
 * router and assisted-booking statistics taken from a dependencies object, feed providers that
 * build the screen's router, statistics and view model. factory() returns a Factory whose create
 * null-checks both inputs and builds the component, and the constructor runs initialize to
 * assemble the provider chain once. Callers then get a ViewModelProvider.Factory backed by a
 * one-entry map from the view model class to its provider. No provider here is wrapped in a
 * caching provider, so nothing in this class keeps an instance between requests.
 */
package cyvatix.flights.booking.assisted.pricechange.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cyvatix.common.di.android.viewmodel.ViewModelFactory;
import cyvatix.common.navigation.AppRouter;
import cyvatix.flights.booking.assisted.pricechange.TicketPriceIncreasedRouter;
import cyvatix.flights.booking.assisted.pricechange.TicketPriceIncreasedRouter_Factory;
import cyvatix.flights.booking.assisted.pricechange.TicketPriceIncreasedStatistics;
import cyvatix.flights.booking.assisted.pricechange.TicketPriceIncreasedStatistics_Factory;
import cyvatix.flights.booking.assisted.pricechange.TicketPriceIncreasedViewModel;
import cyvatix.flights.booking.assisted.pricechange.TicketPriceIncreasedViewModel_Factory;
import cyvatix.flights.booking.assisted.pricechange.model.TicketPriceChangeModel;
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerTicketPriceIncreasedComponent implements TicketPriceIncreasedComponent {
  public Provider<TicketPriceIncreasedRouter> ticketPriceIncreasedRouterProvider;

  public Provider<TicketPriceIncreasedStatistics> ticketPriceIncreasedStatisticsProvider;

  /**
   * Holds the model given to create; every get() returns that same object.
   */
  public Provider<TicketPriceChangeModel> priceChangeInfoProvider;

  public Provider<TicketPriceIncreasedViewModel> ticketPriceIncreasedViewModelProvider;

  public Provider<AppRouter> getAppRouterProvider;

  public Provider<AssistedBookingStatistics> getAssistedBookingStatisticsProvider;

  private DaggerTicketPriceIncreasedComponent(
      TicketPriceIncreasedDependencies ticketPriceIncreasedDependenciesParam,
        TicketPriceChangeModel priceChangeInfoParam) {
    // initialize has to run here, because every provider field stays null until it does and
    // getViewModelFactory would put a null provider into the map.
    initialize(ticketPriceIncreasedDependenciesParam, priceChangeInfoParam);

  }

  public static TicketPriceIncreasedComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Only TicketPriceIncreasedViewModel is registered, so the map has exactly one key and no other
   * view model class can be found in it. The raw Provider cast lets a
   * Provider<TicketPriceIncreasedViewModel> sit under the Provider<ViewModel> value type, which is
   * why the unchecked warning is suppressed.
   */
  @SuppressWarnings("unchecked")
  public final Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(TicketPriceIncreasedViewModel.class, (Provider) ticketPriceIncreasedViewModelProvider);
  }

  public final ViewModelFactory viewModelFactory() {
    // Each call builds a new ViewModelFactory over a new singleton map, while the provider inside
    // is the same field every time.
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  public final void initialize(
      final TicketPriceIncreasedDependencies ticketPriceIncreasedDependenciesParam,
      final TicketPriceChangeModel priceChangeInfoParam) {
    // Order matters: each factory's create receives the current value of a field, so every
    // provider is assigned before the line that consumes it. Moving the view model line up would
    // hand it null providers.
    this.getAppRouterProvider = new cyvatix_flights_booking_assisted_pricechange_di_TicketPriceIncreasedDependencies_getAppRouter(ticketPriceIncreasedDependenciesParam);
    this.ticketPriceIncreasedRouterProvider = TicketPriceIncreasedRouter_Factory.create(getAppRouterProvider);
    this.getAssistedBookingStatisticsProvider = new cyvatix_flights_booking_assisted_pricechange_di_TicketPriceIncreasedDependencies_getAssistedBookingStatistics(ticketPriceIncreasedDependenciesParam);
    this.ticketPriceIncreasedStatisticsProvider = TicketPriceIncreasedStatistics_Factory.create(getAssistedBookingStatisticsProvider);
    // The model was already null-checked in Factory.create, so this wrapper always holds a real
    // object.
    this.priceChangeInfoProvider = InstanceFactory.create(priceChangeInfoParam);
    this.ticketPriceIncreasedViewModelProvider = TicketPriceIncreasedViewModel_Factory.create(ticketPriceIncreasedRouterProvider, ticketPriceIncreasedStatisticsProvider, priceChangeInfoProvider);
  }

  @Override
  public ViewModelProvider.Factory getViewModelFactory() {
    return viewModelFactory();
  }

  public static final class cyvatix_flights_booking_assisted_pricechange_di_TicketPriceIncreasedDependencies_getAppRouter implements Provider<AppRouter> {
    public final TicketPriceIncreasedDependencies ticketPriceIncreasedDependencies;

    public cyvatix_flights_booking_assisted_pricechange_di_TicketPriceIncreasedDependencies_getAppRouter(TicketPriceIncreasedDependencies ticketPriceIncreasedDependencies) {
      this.ticketPriceIncreasedDependencies = ticketPriceIncreasedDependencies;
    }

    @Override
    public AppRouter get() {
      // The dependencies object is asked again on every get(); a null AppRouter fails here with a
      // NullPointerException rather than reaching the router.
      return Preconditions.checkNotNullFromComponent(ticketPriceIncreasedDependencies.getAppRouter());
    }
  }

  public static final class cyvatix_flights_booking_assisted_pricechange_di_TicketPriceIncreasedDependencies_getAssistedBookingStatistics implements Provider<AssistedBookingStatistics> {
    public final TicketPriceIncreasedDependencies ticketPriceIncreasedDependencies;

    public cyvatix_flights_booking_assisted_pricechange_di_TicketPriceIncreasedDependencies_getAssistedBookingStatistics(TicketPriceIncreasedDependencies ticketPriceIncreasedDependencies) {
      this.ticketPriceIncreasedDependencies = ticketPriceIncreasedDependencies;
    }

    @Override
    public AssistedBookingStatistics get() {
      // Same rule for statistics: asked on each get(), and a null return fails at this point.
      return Preconditions.checkNotNullFromComponent(ticketPriceIncreasedDependencies.getAssistedBookingStatistics());
    }
  }

  public static final class Factory implements TicketPriceIncreasedComponent.Factory {
    private Factory() {}

    @Override
    public TicketPriceIncreasedComponent create(TicketPriceChangeModel priceChangeInfo,
        TicketPriceIncreasedDependencies ticketPriceIncreasedDependencies) {
      // Both inputs are checked here, so a null fails at creation and not later inside a provider.
      Preconditions.checkNotNull(priceChangeInfo);
      Preconditions.checkNotNull(ticketPriceIncreasedDependencies);
      // create takes the model first, but the constructor takes dependencies first, so the
      // arguments are swapped when forwarding; keep this in mind if either signature changes.
      return new DaggerTicketPriceIncreasedComponent(ticketPriceIncreasedDependencies, priceChangeInfo);
    }
  }
}
