/*
 * Builds a SettingsViewModel from eight providers, one per constructor argument. On each get()
 * every provider is asked for its value at that moment and the eight values go to newInstance in
 * constructor order, so each call returns a new view model. create() only stores the providers;
 * newInstance() takes ready objects and calls the constructor directly.
 */
package cyvatix.profile.home.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SettingsViewModel on every get().
 */
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Each of the eight fields is read only in get(), where the call order, not the declaration
   * order, decides which constructor parameter a value fills.
   */
  public final Provider<cyvatix.profile.home.settings.SettingsRouter> settingsRouterProvider;

  /**
   * Profile, settings and settings-statistics interactors are fetched fresh from their providers
   * on each get(); whether they are shared depends on how each is bound.
   */
  public final Provider<ru.cyvatix.screen.profile.interactor.ProfileInteractor> profileInteractorProvider;

  public final Provider<cyvatix.profile.old.screen.settings.SettingsInteractor> settingsInteractorProvider;

  public final Provider<cyvatix.profile.old.screen.settings.SettingsStatsInteractor> settingsStatsInteractorProvider;

  public final Provider<com.ixdelia.utils.distance.UnitSystemFormatter> unitSystemFormatterProvider;

  public final Provider<ru.cyvatix.hotels.HotelsSearchInteractor> hotelsSearchInteractorProvider;

  /**
   * The two citizenship use cases have different types, as do all eight dependencies, so a value
   * placed at the wrong position in newInstance fails to compile instead of filling the wrong
   * parameter.
   */
  public final Provider<cyvatix.profile.domain.IsCitizenshipAvailableUseCase> isCitizenshipAvailableUseCaseProvider;

  public final Provider<cyvatix.feature.citizenship.domain.usecase.ShouldShowCitizenshipInfoUseCase> shouldShowCitizenshipInfoUseCaseProvider;

  /**
   * Stores the providers without calling them, so a binding that cannot supply its value only
   * fails later, at get().
   */
  public SettingsViewModel_Factory(Provider<cyvatix.profile.home.settings.SettingsRouter> settingsRouterProvider,
      Provider<ru.cyvatix.screen.profile.interactor.ProfileInteractor> profileInteractorProvider,
      Provider<cyvatix.profile.old.screen.settings.SettingsInteractor> settingsInteractorProvider,
      Provider<cyvatix.profile.old.screen.settings.SettingsStatsInteractor> settingsStatsInteractorProvider,
      Provider<com.ixdelia.utils.distance.UnitSystemFormatter> unitSystemFormatterProvider,
      Provider<ru.cyvatix.hotels.HotelsSearchInteractor> hotelsSearchInteractorProvider,
      Provider<cyvatix.profile.domain.IsCitizenshipAvailableUseCase> isCitizenshipAvailableUseCaseProvider,
      Provider<cyvatix.feature.citizenship.domain.usecase.ShouldShowCitizenshipInfoUseCase> shouldShowCitizenshipInfoUseCaseProvider) {
    this.settingsRouterProvider = settingsRouterProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.settingsStatsInteractorProvider = settingsStatsInteractorProvider;
    this.unitSystemFormatterProvider = unitSystemFormatterProvider;
    this.hotelsSearchInteractorProvider = hotelsSearchInteractorProvider;
    this.isCitizenshipAvailableUseCaseProvider = isCitizenshipAvailableUseCaseProvider;
    this.shouldShowCitizenshipInfoUseCaseProvider = shouldShowCitizenshipInfoUseCaseProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Arguments are evaluated left to right: the settings router is fetched first and the
    // citizenship-info use case last; if any provider throws, the later ones are not asked and
    // nothing is built.
    return newInstance(settingsRouterProvider.get(), profileInteractorProvider.get(), settingsInteractorProvider.get(), settingsStatsInteractorProvider.get(), unitSystemFormatterProvider.get(), hotelsSearchInteractorProvider.get(), isCitizenshipAvailableUseCaseProvider.get(), shouldShowCitizenshipInfoUseCaseProvider.get());
  }

  /**
   * Same as the constructor; a static entry point for callers that hold the providers.
   */
  public static SettingsViewModel_Factory create(Provider<cyvatix.profile.home.settings.SettingsRouter> settingsRouterProvider,
      Provider<ru.cyvatix.screen.profile.interactor.ProfileInteractor> profileInteractorProvider,
      Provider<cyvatix.profile.old.screen.settings.SettingsInteractor> settingsInteractorProvider,
      Provider<cyvatix.profile.old.screen.settings.SettingsStatsInteractor> settingsStatsInteractorProvider,
      Provider<com.ixdelia.utils.distance.UnitSystemFormatter> unitSystemFormatterProvider,
      Provider<ru.cyvatix.hotels.HotelsSearchInteractor> hotelsSearchInteractorProvider,
      Provider<cyvatix.profile.domain.IsCitizenshipAvailableUseCase> isCitizenshipAvailableUseCaseProvider,
      Provider<cyvatix.feature.citizenship.domain.usecase.ShouldShowCitizenshipInfoUseCase> shouldShowCitizenshipInfoUseCaseProvider) {
    return new SettingsViewModel_Factory(settingsRouterProvider, profileInteractorProvider, settingsInteractorProvider, settingsStatsInteractorProvider, unitSystemFormatterProvider, hotelsSearchInteractorProvider, isCitizenshipAvailableUseCaseProvider, shouldShowCitizenshipInfoUseCaseProvider);
  }

  /**
   * Parameters mirror the view model's constructor one to one; when that constructor changes,
   * these parameters, the fields, this factory's constructor, create() and get() must all change
   * with it.
   */
  public static SettingsViewModel newInstance(cyvatix.profile.home.settings.SettingsRouter settingsRouter, ru.cyvatix.screen.profile.interactor.ProfileInteractor profileInteractor, cyvatix.profile.old.screen.settings.SettingsInteractor settingsInteractor, cyvatix.profile.old.screen.settings.SettingsStatsInteractor settingsStatsInteractor, com.ixdelia.utils.distance.UnitSystemFormatter unitSystemFormatter, ru.cyvatix.hotels.HotelsSearchInteractor hotelsSearchInteractor, cyvatix.profile.domain.IsCitizenshipAvailableUseCase isCitizenshipAvailableUseCase, cyvatix.feature.citizenship.domain.usecase.ShouldShowCitizenshipInfoUseCase shouldShowCitizenshipInfoUseCase) {
    return new SettingsViewModel(settingsRouter, profileInteractor, settingsInteractor, settingsStatsInteractor, unitSystemFormatter, hotelsSearchInteractor, isCitizenshipAvailableUseCase, shouldShowCitizenshipInfoUseCase);
  }
}
