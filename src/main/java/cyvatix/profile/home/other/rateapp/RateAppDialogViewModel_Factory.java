/*
 * Builds a RateAppDialogViewModel from five providers on each get(), asking every provider for its
 * value at that moment and passing the values in constructor order. create() only stores the
 * providers, and newInstance() takes ready objects.
 */
package cyvatix.profile.home.other.rateapp;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RateAppDialogViewModel on every get().
 */
public final class RateAppDialogViewModel_Factory implements Factory<RateAppDialogViewModel> {
  public final Provider<com.ixdelia.utils.AppBuildInfo> appBuildInfoProvider;

  /**
   * The closing callback is fetched again for each new view model; whether separate view models
   * share one instance depends on how the provider is bound.
   */
  public final Provider<cyvatix.profile.home.settings.CloseSettingsCallback> closeSettingsCallbackProvider;

  public final Provider<cyvatix.profile.home.other.rateapp.RateAppDialogRouter> rateAppDialogRouterProvider;

  public final Provider<cyvatix.profile.home.other.rateapp.RateAppDialogStatistics> rateAppDialogStatisticsProvider;

  /**
   * Supplies the PresentationSupportContactsProvider object itself, not contacts; the view model
   * asks it for contacts later, on a bad rating.
   */
  public final Provider<ru.cyvatix.screen.supportcontacts.PresentationSupportContactsProvider> presentationSupportContactsProvider;

  /**
   * The five parameters are stored as given, without being called, so a provider that cannot
   * supply its value only fails at get().
   */
  public RateAppDialogViewModel_Factory(Provider<com.ixdelia.utils.AppBuildInfo> appBuildInfoProvider,
      Provider<cyvatix.profile.home.settings.CloseSettingsCallback> closeSettingsCallbackProvider,
      Provider<cyvatix.profile.home.other.rateapp.RateAppDialogRouter> rateAppDialogRouterProvider,
      Provider<cyvatix.profile.home.other.rateapp.RateAppDialogStatistics> rateAppDialogStatisticsProvider,
      Provider<ru.cyvatix.screen.supportcontacts.PresentationSupportContactsProvider> presentationSupportContactsProvider) {
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.closeSettingsCallbackProvider = closeSettingsCallbackProvider;
    this.rateAppDialogRouterProvider = rateAppDialogRouterProvider;
    this.rateAppDialogStatisticsProvider = rateAppDialogStatisticsProvider;
    this.presentationSupportContactsProvider = presentationSupportContactsProvider;
  }

  @Override
  public RateAppDialogViewModel get() {
    // Providers are called left to right; if one throws, the providers after it are not asked and
    // no view model is built.
    return newInstance(appBuildInfoProvider.get(), closeSettingsCallbackProvider.get(), rateAppDialogRouterProvider.get(), rateAppDialogStatisticsProvider.get(), presentationSupportContactsProvider.get());
  }

  public static RateAppDialogViewModel_Factory create(Provider<com.ixdelia.utils.AppBuildInfo> appBuildInfoProvider,
      Provider<cyvatix.profile.home.settings.CloseSettingsCallback> closeSettingsCallbackProvider,
      Provider<cyvatix.profile.home.other.rateapp.RateAppDialogRouter> rateAppDialogRouterProvider,
      Provider<cyvatix.profile.home.other.rateapp.RateAppDialogStatistics> rateAppDialogStatisticsProvider,
      Provider<ru.cyvatix.screen.supportcontacts.PresentationSupportContactsProvider> presentationSupportContactsProvider) {
    return new RateAppDialogViewModel_Factory(appBuildInfoProvider, closeSettingsCallbackProvider, rateAppDialogRouterProvider, rateAppDialogStatisticsProvider, presentationSupportContactsProvider);
  }

  /**
   * Changing the view model's constructor means changing these parameters, the provider fields and
   * get() to match.
   */
  public static RateAppDialogViewModel newInstance(com.ixdelia.utils.AppBuildInfo appBuildInfo, cyvatix.profile.home.settings.CloseSettingsCallback closeSettingsCallback, cyvatix.profile.home.other.rateapp.RateAppDialogRouter rateAppDialogRouter, cyvatix.profile.home.other.rateapp.RateAppDialogStatistics rateAppDialogStatistics, ru.cyvatix.screen.supportcontacts.PresentationSupportContactsProvider presentationSupportContacts) {
    return new RateAppDialogViewModel(appBuildInfo, closeSettingsCallback, rateAppDialogRouter, rateAppDialogStatistics, presentationSupportContacts);
  }
}
