/*
 * Writes the developer settings fragment's dependencies into it, one field per static method: each
 * method assigns its argument straight to the matching field, so those fields must be visible from
 * this package and stay unset until the method runs. No method checks for null or touches any
 * other field, so the calls can run in any order, and a repeated call simply replaces the earlier
 * value.
 */
package cyvatix.common.devsettings.ui;

import android.content.SharedPreferences;
import com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage;
import com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.utils.AppBuildInfo;
import cyvatix.common.clipboard.domain.CopyToClipboardUseCase;
import cyvatix.common.remoteconfig.RemoteConfig;
import cyvatix.flights.search.filters.data.FiltersRepository;
import cyvatix.profile.auth.api.LoginInteractor;
import ru.cyvatix.abtests.AbTestLocalConfig;
import ru.cyvatix.firebase.instanceid.FirebaseInstanceIdInterface;
import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionsPreferences;

/**
 * Sets the @Inject fields of DevSettingsFragment, one static method a field, as the component calls them.
 */
public final class DevSettingsFragment_MembersInjector {
  /**
   * No instances: the class only holds static methods.
   */
  private DevSettingsFragment_MembersInjector() {}

  /**
   * A null loginInteractor is stored as is; nothing here rejects it.
   */
  public static void injectLoginInteractor(DevSettingsFragment instance, LoginInteractor loginInteractor) {
    instance.loginInteractor = loginInteractor;
  }

  public static void injectSubscriptionsPreferences(DevSettingsFragment instance, SubscriptionsPreferences subscriptionsPreferences) {
    instance.subscriptionsPreferences = subscriptionsPreferences;
  }

  /**
   * Takes whichever SharedPreferences instance the caller supplies; this class does not pick a
   * file.
   */
  public static void injectSharedPreferences(DevSettingsFragment instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectSearchDataRepository(DevSettingsFragment instance, SearchDataRepository searchDataRepository) {
    instance.searchDataRepository = searchDataRepository;
  }

  /**
   * The same DevSettings type that the host selector reads its hosts from.
   */
  public static void injectDevSettings(DevSettingsFragment instance, DevSettings devSettings) {
    instance.devSettings = devSettings;
  }

  public static void injectFiltersRepository(DevSettingsFragment instance, FiltersRepository filtersRepository) {
    instance.filtersRepository = filtersRepository;
  }

  public static void injectAppBuildInfo(DevSettingsFragment instance, AppBuildInfo appBuildInfo) {
    instance.appBuildInfo = appBuildInfo;
  }

  /**
   * Overridden and default flag values go into separate fields; nothing here links them.
   */
  public static void injectFeatureFlagsOverriddenValueStorage(DevSettingsFragment instance, FeatureFlagsOverriddenValueStorage featureFlagsOverriddenValueStorage) {
    instance.featureFlagsOverriddenValueStorage = featureFlagsOverriddenValueStorage;
  }

  public static void injectFeatureFlagsDefaultValueStorage(DevSettingsFragment instance, FeatureFlagsDefaultValueStorage featureFlagsDefaultValueStorage) {
    instance.featureFlagsDefaultValueStorage = featureFlagsDefaultValueStorage;
  }

  public static void injectLocalConfig(DevSettingsFragment instance, AbTestLocalConfig localConfig) {
    instance.localConfig = localConfig;
  }

  public static void injectRemoteConfig(DevSettingsFragment instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  /**
   * DevSettingsRouter comes from the fragment's own package, so it needs no import.
   */
  public static void injectDevSettingsRouter(DevSettingsFragment instance, DevSettingsRouter devSettingsRouter) {
    instance.devSettingsRouter = devSettingsRouter;
  }

  public static void injectFeatureFlagsRepository(DevSettingsFragment instance, FeatureFlagsRepository featureFlagsRepository) {
    instance.featureFlagsRepository = featureFlagsRepository;
  }

  /**
   * The use case is stored as is, under the field name copyToClipboard rather than its type's
   * name.
   */
  public static void injectCopyToClipboard(DevSettingsFragment instance, CopyToClipboardUseCase copyToClipboard) {
    instance.copyToClipboard = copyToClipboard;
  }

  /**
   * The field holds the interface type, so any implementation of FirebaseInstanceIdInterface fits.
   */
  public static void injectFirebaseInstanceIdProvider(DevSettingsFragment instance, FirebaseInstanceIdInterface firebaseInstanceIdProvider) {
    instance.firebaseInstanceIdProvider = firebaseInstanceIdProvider;
  }
}
