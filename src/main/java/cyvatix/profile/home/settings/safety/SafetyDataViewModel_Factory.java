/*
 * Lets Dagger build SafetyDataViewModel from three providers: the close-settings callback, the
 * SafetyDataRouter and the settings stats interactor. get() reads each provider on every call, so
 * each view model is new. It also gets a new router if the router provider makes a new one each
 * time. create builds the factory from the providers, and newInstance builds the view model from
 * values already resolved.
 */
package cyvatix.profile.home.settings.safety;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SafetyDataViewModel on every get().
 */
public final class SafetyDataViewModel_Factory implements Factory<SafetyDataViewModel> {
  public final Provider<cyvatix.profile.home.settings.CloseSettingsCallback> closeSettingsCallbackProvider;

  /**
   * Supplies the router this view model keeps; whether routers are shared depends on this
   * provider, not on the factory.
   */
  public final Provider<cyvatix.profile.home.settings.safety.SafetyDataRouter> safetyDataRouterProvider;

  public final Provider<cyvatix.profile.old.screen.settings.SettingsStatsInteractor> settingsStatsInteractorProvider;

  public SafetyDataViewModel_Factory(Provider<cyvatix.profile.home.settings.CloseSettingsCallback> closeSettingsCallbackProvider,
      Provider<cyvatix.profile.home.settings.safety.SafetyDataRouter> safetyDataRouterProvider,
      Provider<cyvatix.profile.old.screen.settings.SettingsStatsInteractor> settingsStatsInteractorProvider) {
    this.closeSettingsCallbackProvider = closeSettingsCallbackProvider;
    this.safetyDataRouterProvider = safetyDataRouterProvider;
    this.settingsStatsInteractorProvider = settingsStatsInteractorProvider;
  }

  @Override
  public SafetyDataViewModel get() {
    // The three providers are read in the order the constructor expects them.
    return newInstance(closeSettingsCallbackProvider.get(), safetyDataRouterProvider.get(), settingsStatsInteractorProvider.get());
  }

  public static SafetyDataViewModel_Factory create(Provider<cyvatix.profile.home.settings.CloseSettingsCallback> closeSettingsCallbackProvider,
      Provider<cyvatix.profile.home.settings.safety.SafetyDataRouter> safetyDataRouterProvider,
      Provider<cyvatix.profile.old.screen.settings.SettingsStatsInteractor> settingsStatsInteractorProvider) {
    return new SafetyDataViewModel_Factory(closeSettingsCallbackProvider, safetyDataRouterProvider, settingsStatsInteractorProvider);
  }

  public static SafetyDataViewModel newInstance(cyvatix.profile.home.settings.CloseSettingsCallback closeSettingsCallback, cyvatix.profile.home.settings.safety.SafetyDataRouter safetyDataRouter, cyvatix.profile.old.screen.settings.SettingsStatsInteractor settingsStatsInteractor) {
    return new SafetyDataViewModel(closeSettingsCallback, safetyDataRouter, settingsStatsInteractor);
  }
}
