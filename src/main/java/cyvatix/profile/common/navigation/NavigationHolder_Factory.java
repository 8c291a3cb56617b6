/*
 * Each get() returns a new NavigationHolder whose navigator starts null, so its open() does
 * nothing until a navigator is set on that same instance.
 */
package cyvatix.profile.common.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a NavigationHolder on every get().
 */
public final class NavigationHolder_Factory implements Factory<NavigationHolder> {

  public NavigationHolder_Factory() {

  }

  @Override
  public NavigationHolder get() {
    return newInstance();
  }

  public static NavigationHolder_Factory create() {
    return new NavigationHolder_Factory();
  }

  public static NavigationHolder newInstance() {
    return new NavigationHolder();
  }
}
