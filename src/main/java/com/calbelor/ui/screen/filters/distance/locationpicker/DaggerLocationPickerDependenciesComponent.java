/*
 * Adapts the application, profile, utils and filters APIs to the location picker's dependencies.
 * The factory checks each API argument for null before building the component. Each accessor then
 * forwards to a single API and fails with a component error if that API hands back null, so a
 * missing binding shows up at the call rather than later in the presenter.
 */
package com.calbelor.ui.screen.filters.distance.locationpicker;

import com.calbelor.app.ApplicationApi;
import com.calbelor.core.filters.CoreFiltersApi;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.utils.DistanceFormatter;
import com.calbelor.utils.di.CoreUtilsApi;
import cyvatix.common.navigation.AppRouter;
import dagger.internal.Preconditions;

/** The location picker's dependencies, each read from its API on every call. */
public final class DaggerLocationPickerDependenciesComponent implements LocationPickerDependenciesComponent {
  private final ApplicationApi applicationApi;
  private final CoreProfileApi coreProfileApi;
  private final CoreUtilsApi coreUtilsApi;
  private final CoreFiltersApi coreFiltersApi;

  private DaggerLocationPickerDependenciesComponent(ApplicationApi applicationApi,
      CoreProfileApi coreProfileApi, CoreUtilsApi coreUtilsApi, CoreFiltersApi coreFiltersApi) {
    this.applicationApi = applicationApi;
    this.coreProfileApi = coreProfileApi;
    this.coreUtilsApi = coreUtilsApi;
    this.coreFiltersApi = coreFiltersApi;
  }

  /**
   * The only way to get an instance, since the constructor is private and the factory class is
   * nested.
   */
  public static LocationPickerDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public AppRouter appRouter() {
    return Preconditions.checkNotNullFromComponent(applicationApi.appRouter());
  }

  @Override
  public ProfilePreferences profilePreferences() {
    return Preconditions.checkNotNullFromComponent(coreProfileApi.profilePreferences());
  }

  @Override
  public DistanceFormatter distanceFormatter() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.distanceFormatter());
  }

  @Override
  public FiltersRepository filtersRepository() {
    // A null repository from the filters API fails at this call instead of being passed on.
    return Preconditions.checkNotNullFromComponent(coreFiltersApi.filtersRepository());
  }

  /**
   * Holds no state; factory() hands out a new one on each call.
   */
  private static final class Factory implements LocationPickerDependenciesComponent.Factory {
    @Override
    public LocationPickerDependenciesComponent create(ApplicationApi applicationApi,
        CoreProfileApi coreProfileApi, CoreUtilsApi coreUtilsApi, CoreFiltersApi coreFiltersApi,
        CalbelorSdkApi calbelorSdkApi) {
      // Checked up front so a null argument fails at creation, not at the first accessor call.
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(coreFiltersApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      return new DaggerLocationPickerDependenciesComponent(applicationApi, coreProfileApi, coreUtilsApi, coreFiltersApi);
    }
  }
}
