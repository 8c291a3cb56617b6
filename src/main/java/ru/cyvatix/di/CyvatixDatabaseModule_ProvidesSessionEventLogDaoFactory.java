/*
 * Produces the find-ticket session event log DAO from a DatabaseApi through
 * CyvatixDatabaseModule.providesSessionEventLogDao. The DAO type lives in the findticket package,
 * and the database comes from a provider resolved per get().
 */
package ru.cyvatix.di;

import cyvatix.common.database.DatabaseApi;
import cyvatix.common.database.feature.profile.findticket.FindTicketSessionEventLogDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CyvatixDatabaseModule_ProvidesSessionEventLogDaoFactory implements Factory<FindTicketSessionEventLogDao> {
  public final Provider<DatabaseApi> databaseApiProvider;

  public CyvatixDatabaseModule_ProvidesSessionEventLogDaoFactory(
      Provider<DatabaseApi> databaseApiProvider) {
    this.databaseApiProvider = databaseApiProvider;
  }

  @Override
  public FindTicketSessionEventLogDao get() {
    // Each call resolves the database provider again and asks the module for a DAO; this factory
    // holds no instance between calls.
    return providesSessionEventLogDao(databaseApiProvider.get());
  }

  public static CyvatixDatabaseModule_ProvidesSessionEventLogDaoFactory create(
      Provider<DatabaseApi> databaseApiProvider) {
    return new CyvatixDatabaseModule_ProvidesSessionEventLogDaoFactory(databaseApiProvider);
  }

  public static FindTicketSessionEventLogDao providesSessionEventLogDao(DatabaseApi databaseApi) {
    // A null return from the module throws here, so consumers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(CyvatixDatabaseModule.providesSessionEventLogDao(databaseApi));
  }
}
