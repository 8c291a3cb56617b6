/*
 * Implements Dagger's Factory for ProfileHomeFragment. It holds a provider of
 * ProfileHomeDependencies, and get resolves it and passes the value to newInstance, which calls
 * the constructor. create is the static way to wrap a provider in a new factory.
 */
package cyvatix.profile.home;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ProfileHomeFragment on every get().
 */
public final class ProfileHomeFragment_Factory implements Factory<ProfileHomeFragment> {
  public final Provider<cyvatix.profile.home.ProfileHomeDependencies> profileHomeDependenciesProvider;

  public ProfileHomeFragment_Factory(Provider<cyvatix.profile.home.ProfileHomeDependencies> profileHomeDependenciesProvider) {
    this.profileHomeDependenciesProvider = profileHomeDependenciesProvider;
  }

  @Override
  public ProfileHomeFragment get() {
    // The provider is asked again on every call, and no value is cached here.
    return newInstance(profileHomeDependenciesProvider.get());
  }

  public static ProfileHomeFragment_Factory create(Provider<cyvatix.profile.home.ProfileHomeDependencies> profileHomeDependenciesProvider) {
    return new ProfileHomeFragment_Factory(profileHomeDependenciesProvider);
  }

  public static ProfileHomeFragment newInstance(cyvatix.profile.home.ProfileHomeDependencies profileHomeDependencies) {
    return new ProfileHomeFragment(profileHomeDependencies);
  }
}
