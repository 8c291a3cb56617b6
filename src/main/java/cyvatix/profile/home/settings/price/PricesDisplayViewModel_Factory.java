package cyvatix.profile.home.settings.price;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PricesDisplayViewModel on every get().
 */
public final class PricesDisplayViewModel_Factory implements Factory<PricesDisplayViewModel> {
  public final Provider<cyvatix.profile.home.settings.CloseSettingsCallback> closeSettingsCallbackProvider;

  public final Provider<cyvatix.profile.old.screen.settings.SettingsInteractor> settingsInteractorProvider;

  public final Provider<cyvatix.profile.old.screen.settings.SettingsStatsInteractor> settingsStatsInteractorProvider;

  public PricesDisplayViewModel_Factory(Provider<cyvatix.profile.home.settings.CloseSettingsCallback> closeSettingsCallbackProvider,
      Provider<cyvatix.profile.old.screen.settings.SettingsInteractor> settingsInteractorProvider,
      Provider<cyvatix.profile.old.screen.settings.SettingsStatsInteractor> settingsStatsInteractorProvider) {
    this.closeSettingsCallbackProvider = closeSettingsCallbackProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.settingsStatsInteractorProvider = settingsStatsInteractorProvider;
  }

  @Override
  public PricesDisplayViewModel get() {
    return newInstance(closeSettingsCallbackProvider.get(), settingsInteractorProvider.get(), settingsStatsInteractorProvider.get());
  }

  public static PricesDisplayViewModel_Factory create(Provider<cyvatix.profile.home.settings.CloseSettingsCallback> closeSettingsCallbackProvider,
      Provider<cyvatix.profile.old.screen.settings.SettingsInteractor> settingsInteractorProvider,
      Provider<cyvatix.profile.old.screen.settings.SettingsStatsInteractor> settingsStatsInteractorProvider) {
    return new PricesDisplayViewModel_Factory(closeSettingsCallbackProvider, settingsInteractorProvider, settingsStatsInteractorProvider);
  }

  public static PricesDisplayViewModel newInstance(cyvatix.profile.home.settings.CloseSettingsCallback closeSettingsCallback, cyvatix.profile.old.screen.settings.SettingsInteractor settingsInteractor, cyvatix.profile.old.screen.settings.SettingsStatsInteractor settingsStatsInteractor) {
    return new PricesDisplayViewModel(closeSettingsCallback, settingsInteractor, settingsStatsInteractor);
  }
}
