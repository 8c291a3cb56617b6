/*
 * Produces the flights booking info DAO by handing a DatabaseApi to
 * CyvatixDatabaseModule.providesFlightsBookingInfoDao. The DatabaseApi provider is resolved each
 * time get() is called, and a null DAO is rejected.
 */
package ru.cyvatix.di;

import cyvatix.common.database.DatabaseApi;
import cyvatix.common.database.feature.flights.booking.FlightsBookingInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CyvatixDatabaseModule_ProvidesFlightsBookingInfoDaoFactory implements Factory<FlightsBookingInfoDao> {
  public final Provider<DatabaseApi> databaseApiProvider;

  public CyvatixDatabaseModule_ProvidesFlightsBookingInfoDaoFactory(
      Provider<DatabaseApi> databaseApiProvider) {
    this.databaseApiProvider = databaseApiProvider;
  }

  @Override
  public FlightsBookingInfoDao get() {
    // No caching happens here, so each get() reaches the module method once more with the
    // provider's current DatabaseApi.
    return providesFlightsBookingInfoDao(databaseApiProvider.get());
  }

  public static CyvatixDatabaseModule_ProvidesFlightsBookingInfoDaoFactory create(
      Provider<DatabaseApi> databaseApiProvider) {
    return new CyvatixDatabaseModule_ProvidesFlightsBookingInfoDaoFactory(databaseApiProvider);
  }

  public static FlightsBookingInfoDao providesFlightsBookingInfoDao(DatabaseApi databaseApi) {
    // This is the single path both get() and direct callers use, so the null check applies to
    // both.
    return Preconditions.checkNotNullFromProvides(CyvatixDatabaseModule.providesFlightsBookingInfoDao(databaseApi));
  }
}
