/*
 * Builds HotelGroupPresenter instances from an InitialData value and a HotelGroupDependencies
 * object given once through Factory.create. Nothing is cached: each presenter() call fetches every
 * service from the dependencies again and constructs a new presenter.
 */
package com.calbelor.ui.screen.search.map.hotelgroup;

import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

public final class DaggerHotelGroupComponent implements HotelGroupComponent {
  public final HotelGroupDependencies hotelGroupDependencies;

  public final HotelGroupComponent.InitialData initialData;

  private DaggerHotelGroupComponent(HotelGroupDependencies hotelGroupDependencies,
      HotelGroupComponent.InitialData initialDataParam) {
    this.hotelGroupDependencies = hotelGroupDependencies;
    this.initialData = initialDataParam;
  }

  /**
   * Returns a new stateless Factory on each call; it is the only way to get a component, since the
   * constructor is private.
   */
  public static HotelGroupComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public HotelGroupPresenter presenter() {
    // Each getter result goes through checkNotNullFromComponent, which throws NullPointerException
    // on null. initialData is passed without a check here because create already rejected null.
    return new HotelGroupPresenter(
        checkNotNullFromComponent(hotelGroupDependencies.getSearchAnalyticsInteractor()), checkNotNullFromComponent(hotelGroupDependencies.getBuildInfo()), checkNotNullFromComponent(hotelGroupDependencies.getFavoritesRepository()), checkNotNullFromComponent(hotelGroupDependencies.getSearchRepository()), checkNotNullFromComponent(hotelGroupDependencies.getFiltersRepository()), checkNotNullFromComponent(hotelGroupDependencies.getSearchParams()), initialData, checkNotNullFromComponent(hotelGroupDependencies.getProfilePreferences()), checkNotNullFromComponent(hotelGroupDependencies.getRouter()), checkNotNullFromComponent(hotelGroupDependencies.getRxSchedulers()), checkNotNullFromComponent(hotelGroupDependencies.getAppAnalyticsData()), checkNotNullFromComponent(hotelGroupDependencies.getFavoritesAnalytics()));
  }

  public static final class Factory implements HotelGroupComponent.Factory {
    private Factory() {}

    @Override
    public HotelGroupComponent create(HotelGroupComponent.InitialData initialData,
        HotelGroupDependencies hotelGroupDependencies) {
      // Both arguments are null-checked before construction, so the fields read by presenter() are
      // never null.
      checkNotNull(initialData);
      checkNotNull(hotelGroupDependencies);
      return new DaggerHotelGroupComponent(hotelGroupDependencies, initialData);
    }
  }
}
