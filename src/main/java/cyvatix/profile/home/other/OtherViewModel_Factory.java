/*
 * Builds a new OtherViewModel around whatever OtherRouter the provider returns at each get();
 * create() only stores the provider.
 */
package cyvatix.profile.home.other;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a OtherViewModel on every get().
 */
public final class OtherViewModel_Factory implements Factory<OtherViewModel> {
  public final Provider<cyvatix.profile.home.other.OtherRouter> otherRouterProvider;

  public OtherViewModel_Factory(Provider<cyvatix.profile.home.other.OtherRouter> otherRouterProvider) {
    this.otherRouterProvider = otherRouterProvider;
  }

  @Override
  public OtherViewModel get() {
    return newInstance(otherRouterProvider.get());
  }

  public static OtherViewModel_Factory create(Provider<cyvatix.profile.home.other.OtherRouter> otherRouterProvider) {
    return new OtherViewModel_Factory(otherRouterProvider);
  }

  /**
   * Constructs directly from a ready router; both get() and callers already holding a router end
   * up here.
   */
  public static OtherViewModel newInstance(cyvatix.profile.home.other.OtherRouter otherRouter) {
    return new OtherViewModel(otherRouter);
  }
}
