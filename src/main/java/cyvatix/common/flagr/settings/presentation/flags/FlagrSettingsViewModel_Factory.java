/*
 * Dagger factory for the settings view model: it keeps one provider per constructor argument, and
 * get() reads all five in constructor order and passes them to newInstance, so nothing is fetched
 * until a view model is requested. create only stores the providers, and newInstance is the direct
 * constructor call.
 */
package cyvatix.common.flagr.settings.presentation.flags;

import cyvatix.common.flagr.settings.domain.usecase.ClearFlags;
import cyvatix.common.flagr.settings.domain.usecase.GetSortedFlagrFlags;
import cyvatix.common.flagr.settings.domain.usecase.RemoveFlag;
import cyvatix.common.flagr.settings.domain.usecase.UpdateFlag;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new FlagrSettingsViewModel on every get(); the view model factory asks for one per screen.
 */
public final class FlagrSettingsViewModel_Factory implements Factory<FlagrSettingsViewModel> {
  public final Provider<GetSortedFlagrFlags> getSortedFlagrFlagsProvider;

  public final Provider<UpdateFlag> updateFlagProvider;

  public final Provider<RemoveFlag> removeFlagProvider;

  public final Provider<ClearFlags> clearFlagsProvider;

  public final Provider<FlagrSettingsRouter> routerProvider;

  public FlagrSettingsViewModel_Factory(Provider<GetSortedFlagrFlags> getSortedFlagrFlagsProvider, Provider<UpdateFlag> updateFlagProvider, Provider<RemoveFlag> removeFlagProvider, Provider<ClearFlags> clearFlagsProvider, Provider<FlagrSettingsRouter> routerProvider) {
    this.getSortedFlagrFlagsProvider = getSortedFlagrFlagsProvider;
    this.updateFlagProvider = updateFlagProvider;
    this.removeFlagProvider = removeFlagProvider;
    this.clearFlagsProvider = clearFlagsProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public FlagrSettingsViewModel get() {
    // Each call reads every provider afresh, so each view model gets whatever instances those
    // providers hand out at that moment; its first flag load runs inside the constructor.
    return newInstance(getSortedFlagrFlagsProvider.get(), updateFlagProvider.get(), removeFlagProvider.get(), clearFlagsProvider.get(), routerProvider.get());
  }

  /**
   * Arguments follow the constructor's order: sorted flags, update, remove, clear, router; each
   * provider is typed, so two of them cannot be swapped without a compile error.
   */
  public static FlagrSettingsViewModel_Factory create(Provider<GetSortedFlagrFlags> getSortedFlagrFlagsProvider, Provider<UpdateFlag> updateFlagProvider, Provider<RemoveFlag> removeFlagProvider, Provider<ClearFlags> clearFlagsProvider, Provider<FlagrSettingsRouter> routerProvider) {
    return new FlagrSettingsViewModel_Factory(getSortedFlagrFlagsProvider, updateFlagProvider, removeFlagProvider, clearFlagsProvider, routerProvider);
  }

  public static FlagrSettingsViewModel newInstance(GetSortedFlagrFlags getSortedFlagrFlags, UpdateFlag updateFlag, RemoveFlag removeFlag, ClearFlags clearFlags, FlagrSettingsRouter router) {
    return new FlagrSettingsViewModel(getSortedFlagrFlags, updateFlag, removeFlag, clearFlags, router);
  }
}
