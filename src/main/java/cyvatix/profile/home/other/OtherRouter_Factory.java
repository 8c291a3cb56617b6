/*
 * Holds providers for the app router and the navigation holder and builds a new OtherRouter from
 * their current values on each get().
 */
package cyvatix.profile.home.other;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a OtherRouter on every get().
 */
public final class OtherRouter_Factory implements Factory<OtherRouter> {
  public final Provider<cyvatix.common.navigation.AppRouter> appRouterProvider;

  public final Provider<cyvatix.profile.common.navigation.NavigationHolder> navControllerHolderProvider;

  public OtherRouter_Factory(Provider<cyvatix.common.navigation.AppRouter> appRouterProvider,
      Provider<cyvatix.profile.common.navigation.NavigationHolder> navControllerHolderProvider) {
    this.appRouterProvider = appRouterProvider;
    this.navControllerHolderProvider = navControllerHolderProvider;
  }

  @Override
  public OtherRouter get() {
    // The app router is fetched before the navigation holder, matching the constructor's order of
    // parameters.
    return newInstance(appRouterProvider.get(), navControllerHolderProvider.get());
  }

  /**
   * Stores the two providers without calling them; newInstance() is for callers that already have
   * both objects.
   */
  public static OtherRouter_Factory create(Provider<cyvatix.common.navigation.AppRouter> appRouterProvider,
      Provider<cyvatix.profile.common.navigation.NavigationHolder> navControllerHolderProvider) {
    return new OtherRouter_Factory(appRouterProvider, navControllerHolderProvider);
  }

  public static OtherRouter newInstance(cyvatix.common.navigation.AppRouter appRouter, cyvatix.profile.common.navigation.NavigationHolder navControllerHolder) {
    return new OtherRouter(appRouter, navControllerHolder);
  }
}
