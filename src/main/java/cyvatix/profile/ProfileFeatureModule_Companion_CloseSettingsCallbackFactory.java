/*
 * Dagger factory that builds a CloseSettingsCallback by passing an AppRouter from its provider to
 * the module's companion provides method.
 */
package cyvatix.profile;

import cyvatix.common.navigation.AppRouter;
import cyvatix.profile.home.settings.CloseSettingsCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a CloseSettingsCallback on every get().
 */
public final class ProfileFeatureModule_Companion_CloseSettingsCallbackFactory implements Factory<CloseSettingsCallback> {
  public final Provider<AppRouter> appRouterProvider;

  public ProfileFeatureModule_Companion_CloseSettingsCallbackFactory(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public CloseSettingsCallback get() {
    // Gets a router on each call, so each new callback captures the router the provider returns at
    // that moment.
    return closeSettingsCallback(appRouterProvider.get());
  }

  public static ProfileFeatureModule_Companion_CloseSettingsCallbackFactory create(Provider<AppRouter> appRouterProvider) {
    return new ProfileFeatureModule_Companion_CloseSettingsCallbackFactory(appRouterProvider);
  }

  public static CloseSettingsCallback closeSettingsCallback(AppRouter appRouter) {
    // Throws NullPointerException if the provides method returns null, because the binding is not
    // nullable.
    return Preconditions.checkNotNullFromProvides(ProfileFeatureModule.Companion.closeSettingsCallback(appRouter));
  }
}
