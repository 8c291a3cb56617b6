package cyvatix.flights.search.legacymigrationutils.internal.usecase;

import dagger.internal.Factory;

/**
 * Builds a ExtractAirportsUseCase on every get(); it takes no dependencies, so one factory instance serves all.
 */
public final class ExtractAirportsUseCase_Factory implements Factory<ExtractAirportsUseCase> {
  private static final ExtractAirportsUseCase_Factory INSTANCE = new ExtractAirportsUseCase_Factory();

  @Override
  public ExtractAirportsUseCase get() {
    return newInstance();
  }

  public static ExtractAirportsUseCase_Factory create() {
    return INSTANCE;
  }

  public static ExtractAirportsUseCase newInstance() {
    return new ExtractAirportsUseCase();
  }
}
