/*
 * Wires the flag settings screen from one FlagrSettingsDependencies object, which supplies the
 * storage and the app router. Storage feeds the flags repository. The repository feeds four use
 * cases: sorted listing, update, remove and clear. The app router feeds the settings router, and
 * the use cases plus that router feed the view model provider. Callers outside the class use
 * getViewModelFactory, which wraps a one-entry map from FlagrSettingsViewModel to its provider.
 * Since the constructor is private, instances come from factory().create, which rejects null
 * dependencies before initialize fills the fields.
 */
package cyvatix.common.flagr.settings.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cyvatix.common.di.android.viewmodel.ViewModelFactory;
import cyvatix.common.flagr.domain.storage.FlagrStorage;
import cyvatix.common.flagr.settings.data.repository.FlagsRepositoryImpl;
import cyvatix.common.flagr.settings.data.repository.FlagsRepositoryImpl_Factory;
import cyvatix.common.flagr.settings.domain.usecase.ClearFlags;
import cyvatix.common.flagr.settings.domain.usecase.ClearFlags_Factory;
import cyvatix.common.flagr.settings.domain.usecase.GetSortedFlagrFlags;
import cyvatix.common.flagr.settings.domain.usecase.GetSortedFlagrFlags_Factory;
import cyvatix.common.flagr.settings.domain.usecase.RemoveFlag;
import cyvatix.common.flagr.settings.domain.usecase.RemoveFlag_Factory;
import cyvatix.common.flagr.settings.domain.usecase.UpdateFlag;
import cyvatix.common.flagr.settings.domain.usecase.UpdateFlag_Factory;
import cyvatix.common.flagr.settings.presentation.flags.FlagrSettingsRouter;
import cyvatix.common.flagr.settings.presentation.flags.FlagrSettingsRouter_Factory;
import cyvatix.common.flagr.settings.presentation.flags.FlagrSettingsViewModel;
import cyvatix.common.flagr.settings.presentation.flags.FlagrSettingsViewModel_Factory;
import cyvatix.common.navigation.AppRouter;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerFlagrSettingsComponent implements FlagrSettingsComponent {
  /**
   * These fields are set in initialize, which the constructor calls once, and this class never
   * reassigns them after that.
   */
  public Provider<FlagrStorage> flagrStorageProvider;

  /**
   * All four use-case providers below are built from this single repository provider.
   */
  public Provider<FlagsRepositoryImpl> flagsRepositoryImplProvider;

  public Provider<GetSortedFlagrFlags> getSortedFlagrFlagsProvider;

  public Provider<UpdateFlag> updateFlagProvider;

  public Provider<RemoveFlag> removeFlagProvider;

  public Provider<ClearFlags> clearFlagsProvider;

  public Provider<AppRouter> appRouterProvider;

  public Provider<FlagrSettingsRouter> flagrSettingsRouterProvider;

  public Provider<FlagrSettingsViewModel> flagrSettingsViewModelProvider;

  private DaggerFlagrSettingsComponent(FlagrSettingsDependencies flagrSettingsDependencies) {

    initialize(flagrSettingsDependencies);
  }

  public static FlagrSettingsComponent.Factory factory() {
    return new Factory();
  }

  public final Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The raw Provider cast lets the view model provider stand in as Provider<ViewModel>. The
    // resulting immutable map has exactly one key, FlagrSettingsViewModel.class.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(FlagrSettingsViewModel.class, (Provider) flagrSettingsViewModelProvider);
  }

  /**
   * A new ViewModelFactory and a new map are built on every call, and nothing is cached here.
   */
  public final ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final FlagrSettingsDependencies flagrSettingsDependencies) {
    // Order matters here. Each provider must be created after the providers it is passed, or it
    // would capture a field that is still null.
    this.flagrStorageProvider = new cyvatix_common_flagr_settings_di_FlagrSettingsDependencies_flagrStorage(flagrSettingsDependencies);
    this.flagsRepositoryImplProvider = FlagsRepositoryImpl_Factory.create(flagrStorageProvider);
    this.getSortedFlagrFlagsProvider = GetSortedFlagrFlags_Factory.create(flagsRepositoryImplProvider);
    this.updateFlagProvider = UpdateFlag_Factory.create(flagsRepositoryImplProvider);
    this.removeFlagProvider = RemoveFlag_Factory.create(flagsRepositoryImplProvider);
    this.clearFlagsProvider = ClearFlags_Factory.create(flagsRepositoryImplProvider);
    this.appRouterProvider = new cyvatix_common_flagr_settings_di_FlagrSettingsDependencies_appRouter(flagrSettingsDependencies);
    this.flagrSettingsRouterProvider = FlagrSettingsRouter_Factory.create(appRouterProvider);
    // The view model provider comes last because it takes five providers built above it.
    this.flagrSettingsViewModelProvider = FlagrSettingsViewModel_Factory.create(getSortedFlagrFlagsProvider, updateFlagProvider, removeFlagProvider, clearFlagsProvider, flagrSettingsRouterProvider);
  }

  @Override
  public ViewModelProvider.Factory getViewModelFactory() {
    return viewModelFactory();
  }

  public static final class Factory implements FlagrSettingsComponent.Factory {
    private Factory() {}

    @Override
    public FlagrSettingsComponent create(FlagrSettingsDependencies flagrSettingsDependencies) {
      // This throws NullPointerException right away on null dependencies, instead of later when a
      // provider first calls into them.
      Preconditions.checkNotNull(flagrSettingsDependencies);
      return new DaggerFlagrSettingsComponent(flagrSettingsDependencies);
    }
  }

  /**
   * Adapts the dependencies' flagrStorage() accessor into a Provider. Each get calls it again and
   * throws if it returns null.
   */
  public static final class cyvatix_common_flagr_settings_di_FlagrSettingsDependencies_flagrStorage implements Provider<FlagrStorage> {
    public final FlagrSettingsDependencies flagrSettingsDependencies;

    public cyvatix_common_flagr_settings_di_FlagrSettingsDependencies_flagrStorage(FlagrSettingsDependencies flagrSettingsDependencies) {
      this.flagrSettingsDependencies = flagrSettingsDependencies;
    }

    @Override
    public FlagrStorage get() {
      return Preconditions.checkNotNullFromComponent(flagrSettingsDependencies.flagrStorage());
    }
  }

  /**
   * Works the same way for appRouter(): a null router is rejected when get runs, not at
   * construction.
   */
  public static final class cyvatix_common_flagr_settings_di_FlagrSettingsDependencies_appRouter implements Provider<AppRouter> {
    public final FlagrSettingsDependencies flagrSettingsDependencies;

    public cyvatix_common_flagr_settings_di_FlagrSettingsDependencies_appRouter(FlagrSettingsDependencies flagrSettingsDependencies) {
      this.flagrSettingsDependencies = flagrSettingsDependencies;
    }

    @Override
    public AppRouter get() {
      return Preconditions.checkNotNullFromComponent(flagrSettingsDependencies.appRouter());
    }
  }
}
