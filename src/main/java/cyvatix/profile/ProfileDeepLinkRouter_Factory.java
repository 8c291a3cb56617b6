/*
 * Dagger factory that builds a ProfileDeepLinkRouter from two providers, one for AppRouter and one
 * for NavigationHolder.
 */
package cyvatix.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ProfileDeepLinkRouter on every get().
 */
public final class ProfileDeepLinkRouter_Factory implements Factory<ProfileDeepLinkRouter> {
  public final Provider<cyvatix.common.navigation.AppRouter> appRouterProvider;

  public final Provider<cyvatix.profile.common.navigation.NavigationHolder> navigationHolderProvider;

  public ProfileDeepLinkRouter_Factory(Provider<cyvatix.common.navigation.AppRouter> appRouterProvider,
      Provider<cyvatix.profile.common.navigation.NavigationHolder> navigationHolderProvider) {
    this.appRouterProvider = appRouterProvider;
    this.navigationHolderProvider = navigationHolderProvider;
  }

  @Override
  public ProfileDeepLinkRouter get() {
    // Each get asks both providers again, in constructor order, and returns a new router. Any
    // scoping is up to the component holding this factory.
    return newInstance(appRouterProvider.get(), navigationHolderProvider.get());
  }

  /**
   * Wraps the two providers in a factory, the same as calling the constructor.
   */
  public static ProfileDeepLinkRouter_Factory create(Provider<cyvatix.common.navigation.AppRouter> appRouterProvider,
      Provider<cyvatix.profile.common.navigation.NavigationHolder> navigationHolderProvider) {
    return new ProfileDeepLinkRouter_Factory(appRouterProvider, navigationHolderProvider);
  }

  /**
   * Builds the router straight from its two dependencies, without the providers.
   */
  public static ProfileDeepLinkRouter newInstance(cyvatix.common.navigation.AppRouter appRouter, cyvatix.profile.common.navigation.NavigationHolder navigationHolder) {
    return new ProfileDeepLinkRouter(appRouter, navigationHolder);
  }
}
