/*
 * Dagger factory that supplies an AuthRepository. It resolves an AuthService from its provider and
 * passes it to provideAuthRepository on the held AppModule. A null result is rejected.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.api.authorization.AuthService;
import ru.cyvatix.repositories.auth.AuthRepository;

public final class AppModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  public final AppModule module;
  public final Provider<AuthService> authServiceProvider;

  public AppModule_ProvideAuthRepositoryFactory(AppModule module,
      Provider<AuthService> authServiceProvider) {
    this.module = module;
    this.authServiceProvider = authServiceProvider;
  }

  /**
   * Each call fetches the AuthService and asks the module again, so any reuse must come from the
   * providers or the module.
   */
  @Override
  public AuthRepository get() {
    return provideAuthRepository(module, authServiceProvider.get());
  }

  public static AppModule_ProvideAuthRepositoryFactory create(AppModule module,
      Provider<AuthService> authServiceProvider) {
    return new AppModule_ProvideAuthRepositoryFactory(module, authServiceProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static AuthRepository provideAuthRepository(AppModule instance, AuthService authService) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRepository(authService));
  }
}
