package cyvatix.flights.booking.assisted.repository;

import dagger.internal.Factory;

/**
 * Builds a InsurancesRepository on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class InsurancesRepository_Factory implements Factory<InsurancesRepository> {
  @Override
  public InsurancesRepository get() {
    return newInstance();
  }

  public static InsurancesRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InsurancesRepository newInstance() {
    return new InsurancesRepository();
  }

  private static final class InstanceHolder {
    private static final InsurancesRepository_Factory INSTANCE = new InsurancesRepository_Factory();
  }
}
