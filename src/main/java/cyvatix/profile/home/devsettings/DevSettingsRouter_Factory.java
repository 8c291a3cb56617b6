/*
 * Implements Dagger's Factory for DevSettingsRouter. get resolves the stored NavigationHolder
 * provider and passes the holder to newInstance, which calls the constructor. create builds the
 * factory from a provider.
 */
package cyvatix.profile.home.devsettings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DevSettingsRouter on every get().
 */
public final class DevSettingsRouter_Factory implements Factory<DevSettingsRouter> {
  public final Provider<cyvatix.profile.common.navigation.NavigationHolder> navControllerHolderProvider;

  public DevSettingsRouter_Factory(Provider<cyvatix.profile.common.navigation.NavigationHolder> navControllerHolderProvider) {
    this.navControllerHolderProvider = navControllerHolderProvider;
  }

  @Override
  public DevSettingsRouter get() {
    // Nothing is cached: each call resolves the holder anew and wraps it in a new router.
    return newInstance(navControllerHolderProvider.get());
  }

  public static DevSettingsRouter_Factory create(Provider<cyvatix.profile.common.navigation.NavigationHolder> navControllerHolderProvider) {
    return new DevSettingsRouter_Factory(navControllerHolderProvider);
  }

  public static DevSettingsRouter newInstance(cyvatix.profile.common.navigation.NavigationHolder navControllerHolder) {
    return new DevSettingsRouter(navControllerHolder);
  }
}
