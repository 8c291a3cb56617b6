/*
 * Dagger factory for the settings router: get() reads the AppRouter provider once per call and
 * passes it to newInstance, which only calls the constructor. create stores the provider unread,
 * so the router is fetched only when a FlagrSettingsRouter is asked for.
 */
package cyvatix.common.flagr.settings.presentation.flags;

import cyvatix.common.navigation.AppRouter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a FlagrSettingsRouter over the app router on every get().
 */
public final class FlagrSettingsRouter_Factory implements Factory<FlagrSettingsRouter> {
  public final Provider<AppRouter> appRouterProvider;

  public FlagrSettingsRouter_Factory(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public FlagrSettingsRouter get() {
    return newInstance(appRouterProvider.get());
  }

  public static FlagrSettingsRouter_Factory create(Provider<AppRouter> appRouterProvider) {
    return new FlagrSettingsRouter_Factory(appRouterProvider);
  }

  public static FlagrSettingsRouter newInstance(AppRouter appRouter) {
    return new FlagrSettingsRouter(appRouter);
  }
}
