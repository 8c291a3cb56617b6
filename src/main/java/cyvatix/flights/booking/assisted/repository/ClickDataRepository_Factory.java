package cyvatix.flights.booking.assisted.repository;

import dagger.internal.Factory;

/**
 * Builds a ClickDataRepository on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class ClickDataRepository_Factory implements Factory<ClickDataRepository> {
  @Override
  public ClickDataRepository get() {
    return newInstance();
  }

  public static ClickDataRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClickDataRepository newInstance() {
    return new ClickDataRepository();
  }

  private static final class InstanceHolder {
    private static final ClickDataRepository_Factory INSTANCE = new ClickDataRepository_Factory();
  }
}
