package cyvatix.flights.search.ticket.data.datasource;

import dagger.internal.Factory;

/**
 * Builds a CurrentTicketDataSource on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class CurrentTicketDataSource_Factory implements Factory<CurrentTicketDataSource> {

  @Override
  public CurrentTicketDataSource get() {
    return newInstance();
  }

  public static CurrentTicketDataSource_Factory create() {
    return new CurrentTicketDataSource_Factory();
  }

  public static CurrentTicketDataSource newInstance() {
    return new CurrentTicketDataSource();
  }
}
