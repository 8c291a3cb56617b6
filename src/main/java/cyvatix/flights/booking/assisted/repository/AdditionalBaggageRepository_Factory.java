package cyvatix.flights.booking.assisted.repository;

import dagger.internal.Factory;

/**
 * Builds a AdditionalBaggageRepository on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class AdditionalBaggageRepository_Factory implements Factory<AdditionalBaggageRepository> {
  @Override
  public AdditionalBaggageRepository get() {
    return newInstance();
  }

  public static AdditionalBaggageRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdditionalBaggageRepository newInstance() {
    return new AdditionalBaggageRepository();
  }

  private static final class InstanceHolder {
    private static final AdditionalBaggageRepository_Factory INSTANCE = new AdditionalBaggageRepository_Factory();
  }
}
