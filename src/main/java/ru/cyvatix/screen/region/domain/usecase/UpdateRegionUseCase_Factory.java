/*
 * Dagger factory for UpdateRegionUseCase. It keeps four Providers: the locale repository, the
 * profile repository, the persistent cache invalidator and the profile storage. get() pulls one
 * value from each, in that order, and passes them to newInstance(), which calls the constructor
 * with the same order. create() wraps four Providers in a new factory, and newInstance() builds
 * the use case straight from ready objects without any Provider.
 */
package ru.cyvatix.screen.region.domain.usecase;

import cyvatix.common.locale.LocaleRepository;
import cyvatix.shared.profile.domain.repository.ProfileRepository;
import ru.cyvatix.db.PersistentCacheInvalidator;
import ru.cyvatix.repositories.profile.ProfileStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UpdateRegionUseCase on every get().
 */
public final class UpdateRegionUseCase_Factory implements Factory<UpdateRegionUseCase> {
  public final Provider<LocaleRepository> localeRepositoryProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  public final Provider<PersistentCacheInvalidator> persistentCacheInvalidatorProvider;

  public final Provider<ProfileStorage> profileStorageProvider;

  /**
   * The constructor only stores the Providers, and none of them is called until get() runs.
   */
  public UpdateRegionUseCase_Factory(Provider<LocaleRepository> localeRepositoryProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<PersistentCacheInvalidator> persistentCacheInvalidatorProvider, Provider<ProfileStorage> profileStorageProvider) {
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.persistentCacheInvalidatorProvider = persistentCacheInvalidatorProvider;
    this.profileStorageProvider = profileStorageProvider;
  }

  @Override
  public UpdateRegionUseCase get() {
    // Each call resolves all four Providers again, so every UpdateRegionUseCase gets whatever
    // those Providers return at that moment, and this factory caches no instance.
    return newInstance(localeRepositoryProvider.get(), profileRepositoryProvider.get(), persistentCacheInvalidatorProvider.get(), profileStorageProvider.get());
  }

  public static UpdateRegionUseCase_Factory create(Provider<LocaleRepository> localeRepositoryProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<PersistentCacheInvalidator> persistentCacheInvalidatorProvider, Provider<ProfileStorage> profileStorageProvider) {
    return new UpdateRegionUseCase_Factory(localeRepositoryProvider, profileRepositoryProvider, persistentCacheInvalidatorProvider, profileStorageProvider);
  }

  public static UpdateRegionUseCase newInstance(LocaleRepository localeRepository, ProfileRepository profileRepository, PersistentCacheInvalidator persistentCacheInvalidator, ProfileStorage profileStorage) {
    return new UpdateRegionUseCase(localeRepository, profileRepository, persistentCacheInvalidator, profileStorage);
  }
}
