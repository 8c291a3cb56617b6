/*
 * Supplies the JWT provider built by the module. get fetches ProfilePreferences from its provider,
 * hands it to the module's provideAuthJwtProvider and null-checks what comes back. create wraps a
 * module and a provider in a new factory. The static provideAuthJwtProvider does the same for a
 * caller that already has the preferences.
 */
package com.calbelor.dependencies.impl;

import com.calbelor.api.di.provider.AuthJwtProvider;
import com.calbelor.core.profile.preferences.ProfilePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for AdditionalNetworkDependenciesModule.provideAuthJwtProvider; nothing is memoized.
 */
public final class AdditionalNetworkDependenciesModule_ProvideAuthJwtProviderFactory implements Factory<AuthJwtProvider> {
  public final AdditionalNetworkDependenciesModule module;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public AdditionalNetworkDependenciesModule_ProvideAuthJwtProviderFactory(AdditionalNetworkDependenciesModule module,
      Provider<ProfilePreferences> profilePreferencesProvider) {
    this.module = module;
    this.profilePreferencesProvider = profilePreferencesProvider;
  }

  @Override
  public AuthJwtProvider get() {
    // Preferences are resolved once per get, but the returned lambda reads the auth state each
    // time it is called. A provider taken before sign-in therefore yields the token after it, and
    // any state other than Authorized gives null.
    return provideAuthJwtProvider(module, profilePreferencesProvider.get());
  }

  public static AdditionalNetworkDependenciesModule_ProvideAuthJwtProviderFactory create(AdditionalNetworkDependenciesModule module,
      Provider<ProfilePreferences> profilePreferencesProvider) {
    return new AdditionalNetworkDependenciesModule_ProvideAuthJwtProviderFactory(module, profilePreferencesProvider);
  }

  public static AuthJwtProvider provideAuthJwtProvider(AdditionalNetworkDependenciesModule instance,
      ProfilePreferences profilePreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthJwtProvider(profilePreferences));
  }
}
