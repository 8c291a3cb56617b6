/*
 * Assembles a FlagrRepository from five inputs (app preferences, the Application, the
 * FlagrService, the FlagrStorage and a StatisticsTracker) and delegates to
 * RemoteConfigModule.provideFlagrRepository. Each get() resolves all five providers, so any work
 * they do, such as building the service or the storage, finishes before the module method runs.
 */
package ru.cyvatix.remoteconfig;

import android.app.Application;

import cyvatix.common.flagr.data.api.FlagrService;
import cyvatix.common.flagr.domain.repository.FlagrRepository;
import cyvatix.common.flagr.domain.storage.FlagrStorage;
import cyvatix.common.preferences.AppPreferences;
import cyvatix.common.statistics.api.StatisticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteConfigModule_ProvideFlagrRepositoryFactory implements Factory<FlagrRepository> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<FlagrService> flagrServiceProvider;

  public final Provider<FlagrStorage> flagrStorageProvider;

  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get().
   */
  public RemoteConfigModule_ProvideFlagrRepositoryFactory(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Application> applicationProvider, Provider<FlagrService> flagrServiceProvider,
      Provider<FlagrStorage> flagrStorageProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.applicationProvider = applicationProvider;
    this.flagrServiceProvider = flagrServiceProvider;
    this.flagrStorageProvider = flagrStorageProvider;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public FlagrRepository get() {
    // Provider calls run left to right, preferences first and tracker last. If any one throws, the
    // later ones are never called and no repository is built.
    return provideFlagrRepository(appPreferencesProvider.get(), applicationProvider.get(), flagrServiceProvider.get(), flagrStorageProvider.get(), statisticsTrackerProvider.get());
  }

  public static RemoteConfigModule_ProvideFlagrRepositoryFactory create(
      Provider<AppPreferences> appPreferencesProvider, Provider<Application> applicationProvider,
      Provider<FlagrService> flagrServiceProvider, Provider<FlagrStorage> flagrStorageProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new RemoteConfigModule_ProvideFlagrRepositoryFactory(appPreferencesProvider, applicationProvider, flagrServiceProvider, flagrStorageProvider, statisticsTrackerProvider);
  }

  public static FlagrRepository provideFlagrRepository(AppPreferences appPreferences,
      Application application, FlagrService flagrService, FlagrStorage flagrStorage,
      StatisticsTracker statisticsTracker) {
    // The module method's result is checked for null and rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.provideFlagrRepository(appPreferences, application, flagrService, flagrStorage, statisticsTracker));
  }
}
