/*
 * Wraps a provider of the navigation holder so that each get() asks it for a holder at that moment
 * and builds a new InformationRouter around it.
 */
package cyvatix.profile.home.information;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a InformationRouter on every get().
 */
public final class InformationRouter_Factory implements Factory<InformationRouter> {
  public final Provider<cyvatix.profile.common.navigation.NavigationHolder> navControllerHolderProvider;

  public InformationRouter_Factory(Provider<cyvatix.profile.common.navigation.NavigationHolder> navControllerHolderProvider) {
    this.navControllerHolderProvider = navControllerHolderProvider;
  }

  @Override
  public InformationRouter get() {
    return newInstance(navControllerHolderProvider.get());
  }

  public static InformationRouter_Factory create(Provider<cyvatix.profile.common.navigation.NavigationHolder> navControllerHolderProvider) {
    return new InformationRouter_Factory(navControllerHolderProvider);
  }

  /**
   * Skips the provider and builds the router from a holder the caller already has; get() goes
   * through here too.
   */
  public static InformationRouter newInstance(cyvatix.profile.common.navigation.NavigationHolder navControllerHolder) {
    return new InformationRouter(navControllerHolder);
  }
}
