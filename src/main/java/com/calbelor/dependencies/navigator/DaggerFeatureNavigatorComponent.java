/*
 * Implements FeatureNavigatorComponent. Its factory rejects a null ScreenNavigatorApi and stores
 * it, and each instance creates its three feature navigators once, during construction. Every
 * accessor returns that same object on each call, so all features wired from one component share
 * their navigators.
 */
package com.calbelor.dependencies.navigator;

import com.calbelor.ui.screen.searchform.nested.navigator.SearchFormFeatureExternalNavigator;

import com.calbelor.feature.profile.di.dependencies.ProfileFeatureExternalNavigator;
import com.calbelor.navigator.ScreenNavigatorApi;
import com.calbelor.ui.screen.hotel.di.dependencies.HotelFeatureExternalNavigator;
import dagger.internal.Preconditions;

public final class DaggerFeatureNavigatorComponent implements FeatureNavigatorComponent {
  public final ScreenNavigatorApi screenNavigatorApi;

  private DaggerFeatureNavigatorComponent(ScreenNavigatorApi screenNavigatorApiParam) {
    this.screenNavigatorApi = screenNavigatorApiParam;
  }

  /**
   * The only entry point, since the constructor is private.
   */
  public static FeatureNavigatorComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Field initializers run during construction, so this navigator exists before create returns and
   * is reused by every caller.
   */
  private final SearchFormFeatureExternalNavigator searchFormFeatureExternalNavigator =
      new SearchFormFeatureExternalNavigatorImpl();

  @Override
  public SearchFormFeatureExternalNavigator searchFormFeatureExternalNavigator() {
    return searchFormFeatureExternalNavigator;
  }

  // The navigators have no calls yet
  private final HotelFeatureExternalNavigator hotelFeatureNavigator = new HotelFeatureExternalNavigator() {};

  /**
   * Shared the same way as the search form's navigator.
   */
  private final ProfileFeatureExternalNavigator profileFeatureNavigator = new ProfileFeatureNavigatorImpl();

  @Override
  public HotelFeatureExternalNavigator hotelFeatureNavigator() {
    return hotelFeatureNavigator;
  }

  @Override
  public ProfileFeatureExternalNavigator profileFeatureNavigator() {
    return profileFeatureNavigator;
  }

  private static final class Factory implements FeatureNavigatorComponent.Factory {
    @Override
    public FeatureNavigatorComponent create(ScreenNavigatorApi screenNavigatorApi) {
      // Fails with NullPointerException before any component is created.
      Preconditions.checkNotNull(screenNavigatorApi);
      return new DaggerFeatureNavigatorComponent(screenNavigatorApi);
    }
  }
}
