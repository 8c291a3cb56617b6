package cyvatix.flights.booking.assisted.repository;

import dagger.internal.Factory;

/**
 * Builds a AssistedBookingInitDataRepository on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class AssistedBookingInitDataRepository_Factory implements Factory<AssistedBookingInitDataRepository> {
  @Override
  public AssistedBookingInitDataRepository get() {
    return newInstance();
  }

  public static AssistedBookingInitDataRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssistedBookingInitDataRepository newInstance() {
    return new AssistedBookingInitDataRepository();
  }

  private static final class InstanceHolder {
    private static final AssistedBookingInitDataRepository_Factory INSTANCE = new AssistedBookingInitDataRepository_Factory();
  }
}
