/*
 * Builds the dev settings screen's dependencies from an AppComponent and injects them into a
 * DevSettingsFragment. The Factory checks the AppComponent and wraps it, and inject then sets each
 * fragment member in a fixed order. Most values come straight from AppComponent provision methods.
 * Three of them (SubscriptionsPreferences, DevSettingsRouter, CopyToClipboardUseCase) are built
 * here around one AppComponent value each. Nothing is cached, so every call builds new wrapper
 * objects.
 */
package cyvatix.common.devsettings.di;

import cyvatix.common.clipboard.domain.CopyToClipboardUseCase;
import cyvatix.common.devsettings.ui.DevSettingsFragment;
import cyvatix.common.devsettings.ui.DevSettingsFragment_MembersInjector;
import cyvatix.common.devsettings.ui.DevSettingsRouter;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.repositories.subscriptions.SubscriptionsPreferences;

public final class DaggerDevSettingsComponent implements DevSettingsComponent {
  /**
   * The only state. Every dependency is read from it on demand, so the fragment gets whatever
   * instances the AppComponent hands out at injection time.
   */
  public final AppComponent appComponent;

  private DaggerDevSettingsComponent(AppComponent appComponent) {

    this.appComponent = appComponent;
  }

  public static DevSettingsComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Builds a new instance on every call around the app-wide SharedPreferences, so two calls give
   * two wrappers over the same preferences.
   */
  public final SubscriptionsPreferences subscriptionsPreferences() {
    return new SubscriptionsPreferences(Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
  }

  public final DevSettingsRouter devSettingsRouter() {
    return new DevSettingsRouter(Preconditions.checkNotNullFromComponent(appComponent.appRouter()));
  }

  public final CopyToClipboardUseCase copyToClipboardUseCase() {
    return new CopyToClipboardUseCase(Preconditions.checkNotNullFromComponent(appComponent.clipboardRepository()));
  }

  @Override
  public void inject(DevSettingsFragment devSettingsFragment) {
    injectDevSettingsFragment(devSettingsFragment);
  }

  /**
   * Members are set one after another in this order. If any AppComponent provision returns null,
   * checkNotNullFromComponent throws a NullPointerException there, and the fragment is left with
   * only the earlier members set.
   */
  public final DevSettingsFragment injectDevSettingsFragment(DevSettingsFragment instance) {
    DevSettingsFragment_MembersInjector.injectLoginInteractor(instance, Preconditions.checkNotNullFromComponent(appComponent.loginInteractor()));
    DevSettingsFragment_MembersInjector.injectSubscriptionsPreferences(instance, subscriptionsPreferences());
    // SharedPreferences is read from the AppComponent a second time here, separately from the copy
    // wrapped by subscriptionsPreferences() just above.
    DevSettingsFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    DevSettingsFragment_MembersInjector.injectSearchDataRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.searchDataRepository()));
    DevSettingsFragment_MembersInjector.injectDevSettings(instance, Preconditions.checkNotNullFromComponent(appComponent.devSettings()));
    DevSettingsFragment_MembersInjector.injectFiltersRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.filtersRepository()));
    DevSettingsFragment_MembersInjector.injectAppBuildInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()));
    DevSettingsFragment_MembersInjector.injectFeatureFlagsOverriddenValueStorage(instance, Preconditions.checkNotNullFromComponent(appComponent.featureFlagsOverriddenValueStorage()));
    DevSettingsFragment_MembersInjector.injectFeatureFlagsDefaultValueStorage(instance, Preconditions.checkNotNullFromComponent(appComponent.featureFlagsDefaultValueStorage()));
    DevSettingsFragment_MembersInjector.injectLocalConfig(instance, Preconditions.checkNotNullFromComponent(appComponent.abTestLocalConfig()));
    DevSettingsFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(appComponent.remoteConfig()));
    // Gets a fresh router that wraps the app router. It is not shared with any other screen.
    DevSettingsFragment_MembersInjector.injectDevSettingsRouter(instance, devSettingsRouter());
    DevSettingsFragment_MembersInjector.injectFeatureFlagsRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.featureFlagsRepository()));
    DevSettingsFragment_MembersInjector.injectCopyToClipboard(instance, copyToClipboardUseCase());
    DevSettingsFragment_MembersInjector.injectFirebaseInstanceIdProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInstanceId()));
    return instance;
  }

  public static final class Factory implements DevSettingsComponent.Factory {
    private Factory() {}

    @Override
    public DevSettingsComponent create(AppComponent appComponent) {
      // Fails fast with a NullPointerException on a null AppComponent, before any component
      // exists.
      Preconditions.checkNotNull(appComponent);
      return new DaggerDevSettingsComponent(appComponent);
    }
  }
}
