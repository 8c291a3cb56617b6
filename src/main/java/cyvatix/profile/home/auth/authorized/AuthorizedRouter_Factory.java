/*
 * Implements Dagger's Factory for AuthorizedRouter. get resolves the stored AppRouter provider and
 * passes the result to newInstance, which calls the constructor. create builds the factory from a
 * provider.
 */
package cyvatix.profile.home.auth.authorized;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a AuthorizedRouter on every get().
 */
public final class AuthorizedRouter_Factory implements Factory<AuthorizedRouter> {
  public final Provider<cyvatix.common.navigation.AppRouter> appRouterProvider;

  public AuthorizedRouter_Factory(Provider<cyvatix.common.navigation.AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public AuthorizedRouter get() {
    // Nothing is cached: each call gives a new router around a freshly resolved AppRouter.
    return newInstance(appRouterProvider.get());
  }

  public static AuthorizedRouter_Factory create(Provider<cyvatix.common.navigation.AppRouter> appRouterProvider) {
    return new AuthorizedRouter_Factory(appRouterProvider);
  }

  public static AuthorizedRouter newInstance(cyvatix.common.navigation.AppRouter appRouter) {
    return new AuthorizedRouter(appRouter);
  }
}
