/*
 * Lets Dagger build PricesDisplayViewModel from three providers: the close-settings callback, the
 * settings interactor and the stats interactor. The settings interactor's price-per-passenger
 * value is read in the view model's constructor and becomes its initial state. get() asks each
 * provider once per call and passes the results to newInstance, while create builds the factory
 * itself from the same providers.
 */
package cyvatix.profile.home.settings.price;

import cyvatix.profile.home.settings.CloseSettingsCallback;
import cyvatix.profile.old.screen.settings.SettingsInteractor;
import cyvatix.profile.old.screen.settings.SettingsStatsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PricesDisplayViewModel on every get().
 */
public final class PricesDisplayViewModel_Factory implements Factory<PricesDisplayViewModel> {
  public final Provider<CloseSettingsCallback> closeSettingsCallbackProvider;

  public final Provider<SettingsInteractor> settingsInteractorProvider;

  public final Provider<SettingsStatsInteractor> statsInteractorProvider;

  public PricesDisplayViewModel_Factory(Provider<CloseSettingsCallback> closeSettingsCallbackProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<SettingsStatsInteractor> statsInteractorProvider) {
    this.closeSettingsCallbackProvider = closeSettingsCallbackProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.statsInteractorProvider = statsInteractorProvider;
  }

  @Override
  public PricesDisplayViewModel get() {
    // Providers are read in the order the constructor takes them; a provider that returns a new
    // object on each call gives each view model its own dependency.
    return newInstance(closeSettingsCallbackProvider.get(), settingsInteractorProvider.get(), statsInteractorProvider.get());
  }

  public static PricesDisplayViewModel_Factory create(Provider<CloseSettingsCallback> closeSettingsCallbackProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<SettingsStatsInteractor> statsInteractorProvider) {
    return new PricesDisplayViewModel_Factory(closeSettingsCallbackProvider, settingsInteractorProvider, statsInteractorProvider);
  }

  /**
   * newInstance skips the providers entirely, for callers that already hold the three values.
   */
  public static PricesDisplayViewModel newInstance(CloseSettingsCallback closeSettingsCallback,
      SettingsInteractor settingsInteractor, SettingsStatsInteractor statsInteractor) {
    return new PricesDisplayViewModel(closeSettingsCallback, settingsInteractor, statsInteractor);
  }
}
