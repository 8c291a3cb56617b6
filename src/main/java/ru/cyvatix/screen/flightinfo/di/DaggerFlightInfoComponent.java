/*
 * Wires the flight-info screen: a Factory takes the flight, trip class, baggage info and two
 * parent dependency holders, and the component builds a FlightInfoPresenter from them. The
 * presenter also gets an interactor and a view-state builder assembled from AppComponent services.
 * A nested baggage component reuses the same Dependencies object to build a
 * FlightBaggagePresenter. Nothing is cached, so each presenter request constructs a new object
 * graph.
 */
package ru.cyvatix.screen.flightinfo.di;

import dagger.internal.Preconditions;

import ru.cyvatix.core.search.object.BaggageInfo;
import ru.cyvatix.core.search.object.Flight;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.screen.flightinfo.FlightInfoPresenter;
import ru.cyvatix.screen.flightinfo.domain.FlightInfoInteractor;
import ru.cyvatix.screen.flightinfo.view.builders.FlightInfoViewStateBuilder;
import ru.cyvatix.screen.flightinfo.view.delegates.baggage.FlightBaggageInteractor;
import ru.cyvatix.screen.flightinfo.view.delegates.baggage.FlightBaggagePresenter;
import ru.cyvatix.screen.flightinfo.view.mapper.FlightAircraftDetailsMapper;
import ru.cyvatix.screen.flightinfo.view.mapper.FlightAircraftHistoryStatsMapper;
import ru.cyvatix.screen.flightinfo.view.mapper.FlightAmenitiesDetailsMapper;
import ru.cyvatix.screen.flightinfo.view.mapper.FlightBaggageDetailsMapper;
import ru.cyvatix.screen.flightinfo.view.mapper.FlightPunctualityDetailsMapper;
import ru.cyvatix.screen.flightinfo.view.mapper.FlightSeatsDetailsMapper;

public final class DaggerFlightInfoComponent implements FlightInfoComponent {
  public final AppComponent appComponent;

  public final Flight flight;

  public final String tripClass;

  public final BaggageInfo baggageInfo;

  /**
   * Read by the inner baggage classes, which are non-static so they can reach this instance's
   * field.
   */
  public final Dependencies dependencies;

  private DaggerFlightInfoComponent(
      AppComponent appComponentParam,
      Dependencies dependenciesParam,
      Flight flightParam,
      String tripClassParam,
      BaggageInfo baggageInfoParam) {
    this.flight = flightParam;
    this.tripClass = tripClassParam;
    this.baggageInfo = baggageInfoParam;
    this.appComponent = appComponentParam;
    this.dependencies = dependenciesParam;
  }

  /**
   * The constructor is private, so calling create on the returned factory is the only way to
   * obtain an instance.
   */
  public static FlightInfoComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Each call builds a new interactor. checkNotNullFromComponent throws if AppComponent returns
   * null for any of the three services, so a missing service fails here rather than inside the
   * interactor.
   */
  public final FlightInfoInteractor flightInfoInteractor() {
    return new FlightInfoInteractor(Preconditions.checkNotNullFromComponent(appComponent.planesService()), Preconditions.checkNotNullFromComponent(appComponent.planesRepository()), Preconditions.checkNotNullFromComponent(appComponent.stringProvider()));
  }

  /**
   * Each call creates a fresh builder with six new mapper instances, so no mapper is shared
   * between presenters.
   */
  public final FlightInfoViewStateBuilder flightInfoViewStateBuilder() {
    return new FlightInfoViewStateBuilder(new FlightAircraftDetailsMapper(), new FlightBaggageDetailsMapper(), new FlightSeatsDetailsMapper(), new FlightAmenitiesDetailsMapper(), new FlightAircraftHistoryStatsMapper(), new FlightPunctualityDetailsMapper());
  }

  @Override
  public FlightInfoPresenter getPresenter() {
    // baggageInfo was never null-checked, so it may reach the presenter as null.
    return new FlightInfoPresenter(flight, tripClass, baggageInfo, flightInfoInteractor(), flightInfoViewStateBuilder());
  }

  @Override
  public FlightBaggageComponent.Factory flightBaggageComponentFactory() {
    return new FlightBaggageComponentFactory();
  }

  /**
   * Inner, not static, so every baggage component it creates is tied to this flight component's
   * Dependencies.
   */
  public final class FlightBaggageComponentFactory implements FlightBaggageComponent.Factory {
    private FlightBaggageComponentFactory() {
    }

    @Override
    public FlightBaggageComponent create() {
      return new FlightBaggageComponentImpl();
    }
  }

  public final class FlightBaggageComponentImpl implements FlightBaggageComponent {
    private FlightBaggageComponentImpl() {
    }

    public final FlightBaggageInteractor flightBaggageInteractor() {
      // ticketDataProvider comes from the enclosing component's Dependencies, not from
      // AppComponent.
      return new FlightBaggageInteractor(Preconditions.checkNotNullFromComponent(dependencies.ticketDataProvider()));
    }

    @Override
    public FlightBaggagePresenter getPresenter() {
      return new FlightBaggagePresenter(flightBaggageInteractor());
    }
  }

  public static final class Factory implements FlightInfoComponent.Factory {
    private Factory() {
    }

    @Override
    public FlightInfoComponent create(Flight flight, String tripClass, BaggageInfo baggageInfo,
        AppComponent appComponent, Dependencies dependencies) {
      // baggageInfo has no check, so null is accepted and later handed to FlightInfoPresenter. The
      // other four arguments fail fast with NullPointerException. The constructor takes them in a
      // different order than create does.
      Preconditions.checkNotNull(flight);
      Preconditions.checkNotNull(tripClass);
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(dependencies);
      return new DaggerFlightInfoComponent(appComponent, dependencies, flight, tripClass, baggageInfo);
    }
  }
}
