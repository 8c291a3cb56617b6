/*
 * Supplies SupportStatistics to a Dagger graph from three providers: profile storage, the
 * statistics tracker and the support contacts interactor. Construction only stores them. Each
 * get() resolves all three and passes them through newInstance, so every new SupportStatistics
 * gets whatever each provider yields at that call.
 */
package cyvatix.profile.support.statistics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SupportStatistics on every get().
 */
public final class SupportStatistics_Factory implements Factory<SupportStatistics> {
  public final Provider<ru.cyvatix.repositories.profile.ProfileStorage> profileStorageProvider;

  public final Provider<cyvatix.common.statistics.api.StatisticsTracker> statisticsTrackerProvider;

  public final Provider<ru.cyvatix.repositories.supportcontacts.SupportContactsInteractor> supportContactsInteractorProvider;

  /**
   * The parameter order matches newInstance and SupportStatistics' constructor: storage, then
   * tracker, then contacts interactor.
   */
  public SupportStatistics_Factory(Provider<ru.cyvatix.repositories.profile.ProfileStorage> profileStorageProvider,
      Provider<cyvatix.common.statistics.api.StatisticsTracker> statisticsTrackerProvider,
      Provider<ru.cyvatix.repositories.supportcontacts.SupportContactsInteractor> supportContactsInteractorProvider) {
    this.profileStorageProvider = profileStorageProvider;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
    this.supportContactsInteractorProvider = supportContactsInteractorProvider;
  }

  @Override
  public SupportStatistics get() {
    // Providers are asked left to right, storage first; a provider that throws stops the build
    // before the later ones run.
    return newInstance(profileStorageProvider.get(), statisticsTrackerProvider.get(), supportContactsInteractorProvider.get());
  }

  public static SupportStatistics_Factory create(Provider<ru.cyvatix.repositories.profile.ProfileStorage> profileStorageProvider,
      Provider<cyvatix.common.statistics.api.StatisticsTracker> statisticsTrackerProvider,
      Provider<ru.cyvatix.repositories.supportcontacts.SupportContactsInteractor> supportContactsInteractorProvider) {
    return new SupportStatistics_Factory(profileStorageProvider, statisticsTrackerProvider, supportContactsInteractorProvider);
  }

  /**
   * Takes objects that are already resolved, for callers that hold them without providers.
   */
  public static SupportStatistics newInstance(ru.cyvatix.repositories.profile.ProfileStorage profileStorage, cyvatix.common.statistics.api.StatisticsTracker statisticsTracker, ru.cyvatix.repositories.supportcontacts.SupportContactsInteractor supportContactsInteractor) {
    return new SupportStatistics(profileStorage, statisticsTracker, supportContactsInteractor);
  }
}
