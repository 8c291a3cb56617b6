/*
 * Implements Dagger's Factory for AuthorizedViewModel. It keeps one provider per constructor
 * argument. get resolves all four in constructor order and passes them to newInstance, which calls
 * the constructor. The router argument is an AuthorizedRouter, the type that
 * AuthorizedRouter_Factory builds, so it is injected like the other three.
 */
package cyvatix.profile.home.auth.authorized;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a AuthorizedViewModel on every get().
 */
public final class AuthorizedViewModel_Factory implements Factory<AuthorizedViewModel> {
  public final Provider<ru.cyvatix.screen.profile.interactor.ProfileInteractor> profileInteractorProvider;

  public final Provider<ru.cyvatix.repositories.profile.ProfileStorage> profileStorageProvider;

  public final Provider<cyvatix.profile.home.auth.authorized.AuthorizedRouter> authorizedRouterProvider;

  public final Provider<ru.cyvatix.repositories.settings.SettingsRepository> settingsRepositoryProvider;

  /**
   * Only stores the providers; none is asked for a value until get is called.
   */
  public AuthorizedViewModel_Factory(Provider<ru.cyvatix.screen.profile.interactor.ProfileInteractor> profileInteractorProvider,
      Provider<ru.cyvatix.repositories.profile.ProfileStorage> profileStorageProvider,
      Provider<cyvatix.profile.home.auth.authorized.AuthorizedRouter> authorizedRouterProvider,
      Provider<ru.cyvatix.repositories.settings.SettingsRepository> settingsRepositoryProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.authorizedRouterProvider = authorizedRouterProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public AuthorizedViewModel get() {
    // Every call resolves each provider again, in the order interactor, storage, router, settings,
    // and builds a new instance. Nothing is kept between calls.
    return newInstance(profileInteractorProvider.get(), profileStorageProvider.get(), authorizedRouterProvider.get(), settingsRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, for code that builds factories from providers.
   */
  public static AuthorizedViewModel_Factory create(Provider<ru.cyvatix.screen.profile.interactor.ProfileInteractor> profileInteractorProvider,
      Provider<ru.cyvatix.repositories.profile.ProfileStorage> profileStorageProvider,
      Provider<cyvatix.profile.home.auth.authorized.AuthorizedRouter> authorizedRouterProvider,
      Provider<ru.cyvatix.repositories.settings.SettingsRepository> settingsRepositoryProvider) {
    return new AuthorizedViewModel_Factory(profileInteractorProvider, profileStorageProvider, authorizedRouterProvider, settingsRepositoryProvider);
  }

  /**
   * Takes values that are already resolved, so a caller holding instances can build the view model
   * without any providers.
   */
  public static AuthorizedViewModel newInstance(ru.cyvatix.screen.profile.interactor.ProfileInteractor profileInteractor, ru.cyvatix.repositories.profile.ProfileStorage profileStorage, cyvatix.profile.home.auth.authorized.AuthorizedRouter authorizedRouter, ru.cyvatix.repositories.settings.SettingsRepository settingsRepository) {
    return new AuthorizedViewModel(profileInteractor, profileStorage, authorizedRouter, settingsRepository);
  }
}
