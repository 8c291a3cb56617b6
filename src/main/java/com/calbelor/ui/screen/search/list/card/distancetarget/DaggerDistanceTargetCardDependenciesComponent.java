/*
 * Supplies the six objects the distance-target card component needs by forwarding each request to
 * a feature API. The search repository comes from the SDK API, filters and profile preferences
 * from their core APIs, and the string provider, distance formatter and schedulers from the utils
 * API. Nothing is cached here, so every accessor call asks the upstream API again.
 */
package com.calbelor.ui.screen.search.list.card.distancetarget;

import com.calbelor.app.ApplicationApi;
import com.calbelor.core.filters.CoreFiltersApi;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.DistanceFormatter;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

/**
 * The accessors implement the DistanceTargetCardDependencies methods that the card component's
 * adapters call.
 */
public final class DaggerDistanceTargetCardDependenciesComponent implements DistanceTargetCardDependenciesComponent {
  public final CoreUtilsApi coreUtilsApi;

  public final CoreFiltersApi coreFiltersApi;

  public final CoreProfileApi coreProfileApi;

  public final CalbelorSdkApi calbelorSdkApi;

  /**
   * These fields are final and set only here. The accessors read them without their own null
   * checks, because Factory.create has already rejected null arguments.
   */
  private DaggerDistanceTargetCardDependenciesComponent(ApplicationApi applicationApiParam,
      CoreProfileApi coreProfileApiParam, CoreUtilsApi coreUtilsApiParam,
      CoreFiltersApi coreFiltersApiParam, CalbelorSdkApi calbelorSdkApiParam) {
    this.coreUtilsApi = coreUtilsApiParam;
    this.coreFiltersApi = coreFiltersApiParam;
    this.coreProfileApi = coreProfileApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;

  }

  public static DistanceTargetCardDependenciesComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Whether repeated calls return the same object depends entirely on the upstream API. A null
   * result throws a NullPointerException from checkNotNullFromComponent.
   */
  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchRepository());
  }

  @Override
  public FiltersRepository filtersRepository() {
    return Preconditions.checkNotNullFromComponent(coreFiltersApi.filtersRepository());
  }

  @Override
  public ProfilePreferences profilePreferences() {
    return Preconditions.checkNotNullFromComponent(coreProfileApi.profilePreferences());
  }

  /**
   * This accessor and the two that follow all draw on the same coreUtilsApi reference.
   */
  @Override
  public StringProvider stringProvider() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.stringProvider());
  }

  @Override
  public DistanceFormatter distanceFormatter() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.distanceFormatter());
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.rxSchedulers());
  }

  public static final class Factory implements DistanceTargetCardDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public DistanceTargetCardDependenciesComponent create(
        ApplicationApi appDependencies, CoreProfileApi coreProfileFeatureDependencies,
        CoreUtilsApi coreUtilsFeatureDependencies,
        CoreFiltersApi coreFiltersFeatureDependencies, CalbelorSdkApi calbelorSdkDependencies) {
      // All five arguments are checked before construction, so a missing API fails when the
      // component is created.
      Preconditions.checkNotNull(appDependencies);
      Preconditions.checkNotNull(coreProfileFeatureDependencies);
      Preconditions.checkNotNull(coreUtilsFeatureDependencies);
      Preconditions.checkNotNull(coreFiltersFeatureDependencies);
      Preconditions.checkNotNull(calbelorSdkDependencies);
      return new DaggerDistanceTargetCardDependenciesComponent(appDependencies, coreProfileFeatureDependencies, coreUtilsFeatureDependencies, coreFiltersFeatureDependencies, calbelorSdkDependencies);
    }
  }
}
