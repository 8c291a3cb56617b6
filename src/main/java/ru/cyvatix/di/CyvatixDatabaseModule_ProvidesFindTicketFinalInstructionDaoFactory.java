/*
 * Obtains the find-ticket final instruction DAO from a DatabaseApi through
 * CyvatixDatabaseModule.providesFindTicketFinalInstructionDao. The database comes from a provider
 * resolved on every get(), and the static method lets a caller skip the provider when it already
 * holds a DatabaseApi.
 */
package ru.cyvatix.di;

import cyvatix.common.database.DatabaseApi;
import cyvatix.common.database.feature.profile.findticket.FindTicketFinalInstructionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CyvatixDatabaseModule_ProvidesFindTicketFinalInstructionDaoFactory implements Factory<FindTicketFinalInstructionDao> {
  public final Provider<DatabaseApi> databaseApiProvider;

  public CyvatixDatabaseModule_ProvidesFindTicketFinalInstructionDaoFactory(
      Provider<DatabaseApi> databaseApiProvider) {
    this.databaseApiProvider = databaseApiProvider;
  }

  @Override
  public FindTicketFinalInstructionDao get() {
    // Every call reads the database provider and asks the module again; nothing is kept between
    // calls.
    return providesFindTicketFinalInstructionDao(databaseApiProvider.get());
  }

  public static CyvatixDatabaseModule_ProvidesFindTicketFinalInstructionDaoFactory create(
      Provider<DatabaseApi> databaseApiProvider) {
    return new CyvatixDatabaseModule_ProvidesFindTicketFinalInstructionDaoFactory(databaseApiProvider);
  }

  public static FindTicketFinalInstructionDao providesFindTicketFinalInstructionDao(
      DatabaseApi databaseApi) {
    // If the module gives back null, this throws instead of injecting an absent DAO.
    return Preconditions.checkNotNullFromProvides(CyvatixDatabaseModule.providesFindTicketFinalInstructionDao(databaseApi));
  }
}
