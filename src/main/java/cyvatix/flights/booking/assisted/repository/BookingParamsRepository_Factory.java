package cyvatix.flights.booking.assisted.repository;

import dagger.internal.Factory;

/**
 * Builds a BookingParamsRepository on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class BookingParamsRepository_Factory implements Factory<BookingParamsRepository> {
  @Override
  public BookingParamsRepository get() {
    return newInstance();
  }

  public static BookingParamsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookingParamsRepository newInstance() {
    return new BookingParamsRepository();
  }

  private static final class InstanceHolder {
    private static final BookingParamsRepository_Factory INSTANCE = new BookingParamsRepository_Factory();
  }
}
