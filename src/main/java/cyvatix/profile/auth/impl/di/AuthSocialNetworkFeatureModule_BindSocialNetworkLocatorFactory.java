/*
 * Supplies a SocialNetworksLocator through Dagger's Factory contract by calling the module's
 * bindSocialNetworkLocator, which takes no other inputs.
 */
package cyvatix.profile.auth.impl.di;

import cyvatix.profile.auth.api.SocialNetworksLocator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthSocialNetworkFeatureModule_BindSocialNetworkLocatorFactory implements Factory<SocialNetworksLocator> {
  public final AuthSocialNetworkFeatureModule module;

  public AuthSocialNetworkFeatureModule_BindSocialNetworkLocatorFactory(
      AuthSocialNetworkFeatureModule module) {
    this.module = module;
  }

  @Override
  public SocialNetworksLocator get() {
    return bindSocialNetworkLocator(module);
  }

  public static AuthSocialNetworkFeatureModule_BindSocialNetworkLocatorFactory create(
      AuthSocialNetworkFeatureModule module) {
    return new AuthSocialNetworkFeatureModule_BindSocialNetworkLocatorFactory(module);
  }

  /**
   * Each call asks the module again. A null result raises NullPointerException instead of being
   * returned.
   */
  public static SocialNetworksLocator bindSocialNetworkLocator(
      AuthSocialNetworkFeatureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.bindSocialNetworkLocator());
  }
}
