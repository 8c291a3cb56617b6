/*
 * Lets Dagger build SupportRouter from providers of the navigation holder, the app router and the
 * contact-opening delegate. get() reads all three on each call and passes them to newInstance in
 * constructor order, and the factory keeps no router of its own. create and newInstance are the
 * static ways of building the factory and the router.
 */
package cyvatix.profile.home.support;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SupportRouter on every get().
 */
public final class SupportRouter_Factory implements Factory<SupportRouter> {
  /**
   * Named after the router's navControllerHolder parameter; its NavigationHolder is what pushes
   * the FAQ category and find-ticket screens.
   */
  public final Provider<cyvatix.profile.common.navigation.NavigationHolder> navControllerHolderProvider;

  public final Provider<cyvatix.common.navigation.AppRouter> appRouterProvider;

  /**
   * Its value opens a contact, given the current screen's context.
   */
  public final Provider<cyvatix.profile.common.navigation.OpenContactDelegate> openContactDelegateProvider;

  public SupportRouter_Factory(Provider<cyvatix.profile.common.navigation.NavigationHolder> navControllerHolderProvider,
      Provider<cyvatix.common.navigation.AppRouter> appRouterProvider,
      Provider<cyvatix.profile.common.navigation.OpenContactDelegate> openContactDelegateProvider) {
    this.navControllerHolderProvider = navControllerHolderProvider;
    this.appRouterProvider = appRouterProvider;
    this.openContactDelegateProvider = openContactDelegateProvider;
  }

  @Override
  public SupportRouter get() {
    return newInstance(navControllerHolderProvider.get(), appRouterProvider.get(), openContactDelegateProvider.get());
  }

  public static SupportRouter_Factory create(Provider<cyvatix.profile.common.navigation.NavigationHolder> navControllerHolderProvider,
      Provider<cyvatix.common.navigation.AppRouter> appRouterProvider,
      Provider<cyvatix.profile.common.navigation.OpenContactDelegate> openContactDelegateProvider) {
    return new SupportRouter_Factory(navControllerHolderProvider, appRouterProvider, openContactDelegateProvider);
  }

  public static SupportRouter newInstance(cyvatix.profile.common.navigation.NavigationHolder navControllerHolder, cyvatix.common.navigation.AppRouter appRouter, cyvatix.profile.common.navigation.OpenContactDelegate openContactDelegate) {
    return new SupportRouter(navControllerHolder, appRouter, openContactDelegate);
  }
}
