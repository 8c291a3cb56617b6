/*
 * Builds an InformationViewModel from six providers, one per constructor argument. Each get() asks
 * every provider for its value at that moment and passes the six values to newInstance in
 * constructor order, so each call returns a new view model. create() only wraps the providers;
 * nothing is fetched until get().
 */
package cyvatix.profile.home.information;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a InformationViewModel on every get().
 */
public final class InformationViewModel_Factory implements Factory<InformationViewModel> {
  /**
   * The six provider fields are read only in get(); the order of the calls there, not the order
   * declared here, must match the view model's constructor.
   */
  public final Provider<com.ixdelia.utils.AppBuildInfo> appBuildInfoProvider;

  public final Provider<cyvatix.common.clipboard.domain.CopyToClipboardUseCase> copyToClipboardUseCaseProvider;

  public final Provider<ru.cyvatix.source.DeviceDataProvider> deviceDataProvider;

  public final Provider<cyvatix.profile.home.information.InformationRouter> informationRouterProvider;

  public final Provider<ru.cyvatix.api.LicenseUrlProvider> licenseUrlProvider;

  public final Provider<com.ixdelia.utils.resources.StringProvider> stringProvider;

  public InformationViewModel_Factory(Provider<com.ixdelia.utils.AppBuildInfo> appBuildInfoProvider,
      Provider<cyvatix.common.clipboard.domain.CopyToClipboardUseCase> copyToClipboardUseCaseProvider,
      Provider<ru.cyvatix.source.DeviceDataProvider> deviceDataProvider,
      Provider<cyvatix.profile.home.information.InformationRouter> informationRouterProvider,
      Provider<ru.cyvatix.api.LicenseUrlProvider> licenseUrlProvider,
      Provider<com.ixdelia.utils.resources.StringProvider> stringProvider) {
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.copyToClipboardUseCaseProvider = copyToClipboardUseCaseProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.informationRouterProvider = informationRouterProvider;
    this.licenseUrlProvider = licenseUrlProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public InformationViewModel get() {
    // Arguments are evaluated left to right, so a provider that throws stops the build before any
    // later provider is asked.
    return newInstance(appBuildInfoProvider.get(), copyToClipboardUseCaseProvider.get(), deviceDataProvider.get(), informationRouterProvider.get(), licenseUrlProvider.get(), stringProvider.get());
  }

  public static InformationViewModel_Factory create(Provider<com.ixdelia.utils.AppBuildInfo> appBuildInfoProvider,
      Provider<cyvatix.common.clipboard.domain.CopyToClipboardUseCase> copyToClipboardUseCaseProvider,
      Provider<ru.cyvatix.source.DeviceDataProvider> deviceDataProvider,
      Provider<cyvatix.profile.home.information.InformationRouter> informationRouterProvider,
      Provider<ru.cyvatix.api.LicenseUrlProvider> licenseUrlProvider,
      Provider<com.ixdelia.utils.resources.StringProvider> stringProvider) {
    return new InformationViewModel_Factory(appBuildInfoProvider, copyToClipboardUseCaseProvider, deviceDataProvider, informationRouterProvider, licenseUrlProvider, stringProvider);
  }

  /**
   * Takes ready values instead of providers; the parameters deviceData, licenseUrl and string each
   * receive the DeviceDataProvider, LicenseUrlProvider and StringProvider objects themselves.
   */
  public static InformationViewModel newInstance(com.ixdelia.utils.AppBuildInfo appBuildInfo, cyvatix.common.clipboard.domain.CopyToClipboardUseCase copyToClipboardUseCase, ru.cyvatix.source.DeviceDataProvider deviceData, cyvatix.profile.home.information.InformationRouter informationRouter, ru.cyvatix.api.LicenseUrlProvider licenseUrl, com.ixdelia.utils.resources.StringProvider string) {
    return new InformationViewModel(appBuildInfo, copyToClipboardUseCase, deviceData, informationRouter, licenseUrl, string);
  }
}
