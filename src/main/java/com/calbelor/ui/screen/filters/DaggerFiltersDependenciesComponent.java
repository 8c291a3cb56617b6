/*
 * Collects the filters screen's dependencies from five feature APIs. Each accessor asks the API
 * that owns the value on every call, caches nothing, and throws if that API returns null. The
 * Factory takes seven APIs and null-checks all of them but keeps only five; the filters and search
 * analytics APIs are checked and then dropped. Its nine accessors cover every value that
 * DaggerFiltersComponent reads from its dependencies.
 */
package com.calbelor.ui.screen.filters;

import com.calbelor.analytics.filters.FiltersAnalyticsApi;
import com.calbelor.analytics.search.SearchAnalyticsApi;
import com.calbelor.app.ApplicationApi;
import com.calbelor.core.filters.CoreFiltersApi;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.DistanceFormatter;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;
import cyvatix.common.navigation.AppRouter;
import dagger.internal.Preconditions;

/**
 * The filters screen's dependencies, each read through from its component on every call; the
 * analytics components are taken (as the fragment builds this) but nothing here reads them.
 */
public final class DaggerFiltersDependenciesComponent implements FiltersDependenciesComponent {
  /**
   * Supplies the app router and the build info.
   */
  private final ApplicationApi applicationApi;

  private final CoreFiltersApi coreFiltersApi;

  private final CoreProfileApi coreProfileApi;

  /**
   * Supplies device info, strings, distance formatting and the Rx schedulers.
   */
  private final CoreUtilsApi coreUtilsApi;

  private final CalbelorSdkApi calbelorSdkApi;

  /**
   * Private, so only the Factory constructs it, after its null checks.
   */
  private DaggerFiltersDependenciesComponent(ApplicationApi applicationApi, CoreFiltersApi coreFiltersApi,
      CoreProfileApi coreProfileApi, CoreUtilsApi coreUtilsApi, CalbelorSdkApi calbelorSdkApi) {
    this.applicationApi = applicationApi;
    this.coreFiltersApi = coreFiltersApi;
    this.coreProfileApi = coreProfileApi;
    this.coreUtilsApi = coreUtilsApi;
    this.calbelorSdkApi = calbelorSdkApi;
  }

  public static FiltersDependenciesComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Nothing is cached here; DaggerFiltersComponent calls this from its cached router provider, so
   * it runs once for each filters graph.
   */
  @Override
  public AppRouter appRouter() {
    return Preconditions.checkNotNullFromComponent(applicationApi.appRouter());
  }

  @Override
  public BuildInfo buildInfo() {
    return Preconditions.checkNotNullFromComponent(applicationApi.buildInfo());
  }

  @Override
  public DeviceInfo deviceInfo() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.deviceInfo());
  }

  @Override
  public FiltersRepository filtersRepository() {
    return Preconditions.checkNotNullFromComponent(coreFiltersApi.filtersRepository());
  }

  /**
   * Read again on every call, and the filters graph holds it in an uncached provider, so each
   * searchRepository() call there reaches the SDK API again.
   */
  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchRepository());
  }

  @Override
  public ProfilePreferences profilePreferences() {
    return Preconditions.checkNotNullFromComponent(coreProfileApi.profilePreferences());
  }

  @Override
  public StringProvider stringProvider() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.stringProvider());
  }

  @Override
  public DistanceFormatter distanceFormatter() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.distanceFormatter());
  }

  /**
   * The filters graph wraps this in an uncached provider too, so each rxSchedulers() call there
   * reaches this method.
   */
  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.rxSchedulers());
  }

  private static final class Factory implements FiltersDependenciesComponent.Factory {
    @Override
    public FiltersDependenciesComponent create(ApplicationApi applicationApi, CoreFiltersApi coreFiltersApi,
        CoreProfileApi coreProfileApi, CoreUtilsApi coreUtilsApi, FiltersAnalyticsApi filtersAnalyticsApi,
        CalbelorSdkApi calbelorSdkApi, SearchAnalyticsApi searchAnalyticsApi) {
      // All seven are required even though two are not kept, so a null analytics API still fails
      // here.
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreFiltersApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(filtersAnalyticsApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      Preconditions.checkNotNull(searchAnalyticsApi);
      return new DaggerFiltersDependenciesComponent(applicationApi, coreFiltersApi, coreProfileApi, coreUtilsApi,
          calbelorSdkApi);
    }
  }
}
