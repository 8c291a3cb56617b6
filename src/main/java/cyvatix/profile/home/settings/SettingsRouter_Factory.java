/*
 * Builds a new SettingsRouter on each get() from the app router and the Resources the providers
 * return at that moment, fetched in that order.
 */
package cyvatix.profile.home.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SettingsRouter on every get().
 */
public final class SettingsRouter_Factory implements Factory<SettingsRouter> {
  public final Provider<cyvatix.common.navigation.AppRouter> appRouterProvider;

  /**
   * Asked again on each get(), so a new router gets whatever Resources the binding gives at that
   * time.
   */
  public final Provider<android.content.res.Resources> resourcesProvider;

  public SettingsRouter_Factory(Provider<cyvatix.common.navigation.AppRouter> appRouterProvider,
      Provider<android.content.res.Resources> resourcesProvider) {
    this.appRouterProvider = appRouterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SettingsRouter get() {
    return newInstance(appRouterProvider.get(), resourcesProvider.get());
  }

  /**
   * Only stores the two providers; newInstance() takes ready objects and is what get() calls.
   */
  public static SettingsRouter_Factory create(Provider<cyvatix.common.navigation.AppRouter> appRouterProvider,
      Provider<android.content.res.Resources> resourcesProvider) {
    return new SettingsRouter_Factory(appRouterProvider, resourcesProvider);
  }

  public static SettingsRouter newInstance(cyvatix.common.navigation.AppRouter appRouter, android.content.res.Resources resources) {
    return new SettingsRouter(appRouter, resources);
  }
}
