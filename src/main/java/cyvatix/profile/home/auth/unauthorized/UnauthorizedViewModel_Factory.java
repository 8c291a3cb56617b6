/*
 * Implements Dagger's Factory for UnauthorizedViewModel. get asks the AuthRouter provider for a
 * value and passes it to newInstance, which calls the constructor. create wraps a provider in a
 * new factory.
 */
package cyvatix.profile.home.auth.unauthorized;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UnauthorizedViewModel on every get().
 */
public final class UnauthorizedViewModel_Factory implements Factory<UnauthorizedViewModel> {
  public final Provider<cyvatix.profile.auth.api.AuthRouter> authRouterProvider;

  public UnauthorizedViewModel_Factory(Provider<cyvatix.profile.auth.api.AuthRouter> authRouterProvider) {
    this.authRouterProvider = authRouterProvider;
  }

  @Override
  public UnauthorizedViewModel get() {
    // The provider is resolved on every call, and each call returns a new view model.
    return newInstance(authRouterProvider.get());
  }

  public static UnauthorizedViewModel_Factory create(Provider<cyvatix.profile.auth.api.AuthRouter> authRouterProvider) {
    return new UnauthorizedViewModel_Factory(authRouterProvider);
  }

  public static UnauthorizedViewModel newInstance(cyvatix.profile.auth.api.AuthRouter authRouter) {
    return new UnauthorizedViewModel(authRouter);
  }
}
