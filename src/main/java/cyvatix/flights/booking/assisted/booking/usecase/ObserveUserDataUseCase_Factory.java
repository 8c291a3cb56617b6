/*
 * Dagger factory for the use case. It keeps one provider per constructor argument; on get() it
 * takes a value from each, in constructor order, and hands them to newInstance, which calls the
 * constructor. create() only wraps the three providers, and newInstance() builds from ready values
 * without any provider.
 */
package cyvatix.flights.booking.assisted.booking.usecase;

import cyvatix.shared.profile.domain.repository.ProfileRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.settings.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an ObserveUserDataUseCase on every get(); the use case keeps no state.
 */
public final class ObserveUserDataUseCase_Factory implements Factory<ObserveUserDataUseCase> {
  public final Provider<ProfileStorage> profileStorageProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  public final Provider<SettingsRepository> settingsRepositoryProvider;

  public ObserveUserDataUseCase_Factory(Provider<ProfileStorage> profileStorageProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<SettingsRepository> settingsRepositoryProvider) {
    this.profileStorageProvider = profileStorageProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ObserveUserDataUseCase get() {
    // Providers are asked on every call, so they decide whether the dependencies are shared or new
    // each time.
    return newInstance(profileStorageProvider.get(), profileRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static ObserveUserDataUseCase_Factory create(Provider<ProfileStorage> profileStorageProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ObserveUserDataUseCase_Factory(profileStorageProvider, profileRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Argument order must match the Kotlin constructor: storage, profile repository, settings.
   */
  public static ObserveUserDataUseCase newInstance(ProfileStorage profileStorage, ProfileRepository profileRepository, SettingsRepository settingsRepository) {
    return new ObserveUserDataUseCase(profileStorage, profileRepository, settingsRepository);
  }
}
