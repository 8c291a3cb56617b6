package cyvatix.flights.booking.assisted.repository;

import dagger.internal.Factory;

/**
 * Builds a AdditionalServicesRepository on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class AdditionalServicesRepository_Factory implements Factory<AdditionalServicesRepository> {
  @Override
  public AdditionalServicesRepository get() {
    return newInstance();
  }

  public static AdditionalServicesRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdditionalServicesRepository newInstance() {
    return new AdditionalServicesRepository();
  }

  private static final class InstanceHolder {
    private static final AdditionalServicesRepository_Factory INSTANCE = new AdditionalServicesRepository_Factory();
  }
}
