/*
 * Supplies a SocialNetworkInteractor through Dagger's Factory contract. It asks
 * AuthSocialNetworkFeatureModule to build one from the app build info, device data and a locale
 * repository. Each get() pulls fresh values from the three providers and calls the module again,
 * so any caching is left to a wrapper such as the DoubleCheck in DaggerAuthFeatureComponent.
 */
package cyvatix.profile.auth.impl.di;

import cyvatix.common.locale.LocaleRepository;
import cyvatix.profile.auth.api.SocialNetworkInteractor;

import com.ixdelia.utils.AppBuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.source.DeviceDataProvider;

public final class AuthSocialNetworkFeatureModule_BindSocialNetworkInteractorFactory implements Factory<SocialNetworkInteractor> {
  public final AuthSocialNetworkFeatureModule module;

  public final Provider<AppBuildInfo> buildInfoProvider;

  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<LocaleRepository> localeRepositoryProvider;

  public AuthSocialNetworkFeatureModule_BindSocialNetworkInteractorFactory(
      AuthSocialNetworkFeatureModule module, Provider<AppBuildInfo> buildInfoProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public SocialNetworkInteractor get() {
    // Providers are read in argument order: build info, device data, then locale. A provider that
    // throws stops the call before the module is reached.
    return bindSocialNetworkInteractor(module, buildInfoProvider.get(), deviceDataProvider.get(), localeRepositoryProvider.get());
  }

  public static AuthSocialNetworkFeatureModule_BindSocialNetworkInteractorFactory create(
      AuthSocialNetworkFeatureModule module, Provider<AppBuildInfo> buildInfoProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new AuthSocialNetworkFeatureModule_BindSocialNetworkInteractorFactory(module, buildInfoProvider, deviceDataProvider, localeRepositoryProvider);
  }

  /**
   * Static, so other code can call the module directly without a factory instance. A null from the
   * module's method becomes a NullPointerException here instead of being passed on.
   */
  public static SocialNetworkInteractor bindSocialNetworkInteractor(
      AuthSocialNetworkFeatureModule instance, AppBuildInfo buildInfo,
      DeviceDataProvider deviceDataProvider, LocaleRepository localeRepository) {
    return Preconditions.checkNotNullFromProvides(instance.bindSocialNetworkInteractor(buildInfo, deviceDataProvider, localeRepository));
  }
}
