/*
 * Creates the DatabaseApi from the Application through CyvatixDatabaseModule.provideDatabase. It
 * resolves the Application provider each time get() runs and rejects a null result.
 */
package ru.cyvatix.di;

import android.app.Application;

import cyvatix.common.database.DatabaseApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CyvatixDatabaseModule_ProvideDatabaseFactory implements Factory<DatabaseApi> {
  public final Provider<Application> applicationProvider;

  public CyvatixDatabaseModule_ProvideDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DatabaseApi get() {
    // No result is kept between calls, so repeated get() calls invoke provideDatabase again with
    // whatever Application the provider returns.
    return provideDatabase(applicationProvider.get());
  }

  public static CyvatixDatabaseModule_ProvideDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new CyvatixDatabaseModule_ProvideDatabaseFactory(applicationProvider);
  }

  public static DatabaseApi provideDatabase(Application application) {
    return Preconditions.checkNotNullFromProvides(CyvatixDatabaseModule.provideDatabase(application));
  }
}
