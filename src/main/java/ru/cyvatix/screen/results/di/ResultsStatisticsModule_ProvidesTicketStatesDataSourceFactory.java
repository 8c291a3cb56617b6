/*
 * Supplies the ticket states data source through one shared factory object. get and the static
 * provider both call the module's static method and reject a null result. create always returns
 * the same holder instance, so no module object or state is needed.
 */
package ru.cyvatix.screen.results.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.cyvatix.screen.ticket.statistics.TicketInfoStatesDataSource;

public final class ResultsStatisticsModule_ProvidesTicketStatesDataSourceFactory implements Factory<TicketInfoStatesDataSource> {
  @Override
  public TicketInfoStatesDataSource get() {
    return providesTicketStatesDataSource();
  }

  public static ResultsStatisticsModule_ProvidesTicketStatesDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketInfoStatesDataSource providesTicketStatesDataSource() {
    // A null result from the module throws NullPointerException here instead of reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(ResultsStatisticsModule.providesTicketStatesDataSource());
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this holder only on first access, so the single instance is created
     * lazily and once.
     */
    public static final ResultsStatisticsModule_ProvidesTicketStatesDataSourceFactory INSTANCE = new ResultsStatisticsModule_ProvidesTicketStatesDataSourceFactory();
  }
}
