/*
 * Implements Dagger's Factory for DocumentsRouter. It stores providers for the AppRouter and the
 * NavigationHolder. get resolves both, in constructor order, and passes them to newInstance, which
 * calls the constructor. create is a static way to build the factory.
 */
package cyvatix.profile.home.documents;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DocumentsRouter on every get().
 */
public final class DocumentsRouter_Factory implements Factory<DocumentsRouter> {
  public final Provider<cyvatix.common.navigation.AppRouter> appRouterProvider;

  public final Provider<cyvatix.profile.common.navigation.NavigationHolder> navControllerHolderProvider;

  /**
   * Stores the two providers without resolving them.
   */
  public DocumentsRouter_Factory(Provider<cyvatix.common.navigation.AppRouter> appRouterProvider,
      Provider<cyvatix.profile.common.navigation.NavigationHolder> navControllerHolderProvider) {
    this.appRouterProvider = appRouterProvider;
    this.navControllerHolderProvider = navControllerHolderProvider;
  }

  @Override
  public DocumentsRouter get() {
    // Both providers are asked again on every call, so each call returns a new router.
    return newInstance(appRouterProvider.get(), navControllerHolderProvider.get());
  }

  public static DocumentsRouter_Factory create(Provider<cyvatix.common.navigation.AppRouter> appRouterProvider,
      Provider<cyvatix.profile.common.navigation.NavigationHolder> navControllerHolderProvider) {
    return new DocumentsRouter_Factory(appRouterProvider, navControllerHolderProvider);
  }

  /**
   * Builds the router from values that are already resolved, with no providers involved.
   */
  public static DocumentsRouter newInstance(cyvatix.common.navigation.AppRouter appRouter, cyvatix.profile.common.navigation.NavigationHolder navControllerHolder) {
    return new DocumentsRouter(appRouter, navControllerHolder);
  }
}
