/*
 * Implements Dagger's Factory for DevSettingsViewModel. get resolves the stored DevSettingsRouter
 * provider and passes the router to newInstance, which calls the constructor. create builds the
 * factory from a provider.
 */
package cyvatix.profile.home.devsettings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DevSettingsViewModel on every get().
 */
public final class DevSettingsViewModel_Factory implements Factory<DevSettingsViewModel> {
  public final Provider<cyvatix.profile.home.devsettings.DevSettingsRouter> devSettingsRouterProvider;

  public DevSettingsViewModel_Factory(Provider<cyvatix.profile.home.devsettings.DevSettingsRouter> devSettingsRouterProvider) {
    this.devSettingsRouterProvider = devSettingsRouterProvider;
  }

  @Override
  public DevSettingsViewModel get() {
    // Nothing is cached: each call resolves a router anew and builds a new view model around it.
    return newInstance(devSettingsRouterProvider.get());
  }

  public static DevSettingsViewModel_Factory create(Provider<cyvatix.profile.home.devsettings.DevSettingsRouter> devSettingsRouterProvider) {
    return new DevSettingsViewModel_Factory(devSettingsRouterProvider);
  }

  public static DevSettingsViewModel newInstance(cyvatix.profile.home.devsettings.DevSettingsRouter devSettingsRouter) {
    return new DevSettingsViewModel(devSettingsRouter);
  }
}
