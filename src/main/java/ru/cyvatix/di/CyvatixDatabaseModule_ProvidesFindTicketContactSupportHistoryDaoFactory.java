/*
 * Obtains the find-ticket contact support history DAO by passing a DatabaseApi to
 * CyvatixDatabaseModule.providesFindTicketContactSupportHistoryDao. The DatabaseApi comes from a
 * provider that is asked again on every get(), so this factory depends on whatever supplies the
 * database to the graph.
 */
package ru.cyvatix.di;

import cyvatix.common.database.DatabaseApi;
import cyvatix.common.database.feature.profile.findticket.FindTicketContactSupportHistoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CyvatixDatabaseModule_ProvidesFindTicketContactSupportHistoryDaoFactory implements Factory<FindTicketContactSupportHistoryDao> {
  public final Provider<DatabaseApi> databaseApiProvider;

  public CyvatixDatabaseModule_ProvidesFindTicketContactSupportHistoryDaoFactory(
      Provider<DatabaseApi> databaseApiProvider) {
    this.databaseApiProvider = databaseApiProvider;
  }

  @Override
  public FindTicketContactSupportHistoryDao get() {
    // The DAO is built fresh from the module on each call; this factory adds no caching of its
    // own.
    return providesFindTicketContactSupportHistoryDao(databaseApiProvider.get());
  }

  public static CyvatixDatabaseModule_ProvidesFindTicketContactSupportHistoryDaoFactory create(
      Provider<DatabaseApi> databaseApiProvider) {
    return new CyvatixDatabaseModule_ProvidesFindTicketContactSupportHistoryDaoFactory(databaseApiProvider);
  }

  public static FindTicketContactSupportHistoryDao providesFindTicketContactSupportHistoryDao(
      DatabaseApi databaseApi) {
    // A null DAO from the module makes checkNotNullFromProvides throw rather than return it.
    return Preconditions.checkNotNullFromProvides(CyvatixDatabaseModule.providesFindTicketContactSupportHistoryDao(databaseApi));
  }
}
