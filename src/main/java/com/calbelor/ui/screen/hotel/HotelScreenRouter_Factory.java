/*
 * A Dagger factory for HotelScreenRouter. It holds one Provider per constructor parameter and, on
 * each get(), resolves all ten and passes them to newInstance, which calls the router's
 * constructor. create is the static entry that builds the factory from the providers. newInstance
 * can also be called with values already in hand, skipping the providers.
 */
package com.calbelor.ui.screen.hotel;

import com.calbelor.core.hotel.HotelExternalRouter;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData;
import com.calbelor.ui.screen.hotel.di.HotelComponent;
import com.calbelor.ui.screen.hotel.di.dependencies.HotelFeatureExternalNavigator;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;
import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelScreenRouter_Factory implements Factory<HotelScreenRouter> {
  public final Provider<HotelAnalytics> hotelAnalyticsProvider;

  public final Provider<HotelAnalyticsData> hotelAnalyticsDataProvider;

  /**
   * Supplies the AppRouter through which the router opens screens and bottom sheets, and whose
   * activity starts outside intents.
   */
  public final Provider<AppRouter> appRouterProvider;

  public final Provider<HotelFeatureExternalNavigator> externalNavigatorProvider;

  /**
   * Supplies the opener to which closeHotel and openSearchForm are forwarded; openHotel also hands
   * it to HotelFragment.create so a nested hotel leaves the same way.
   */
  public final Provider<HotelExternalRouter> externalRouterProvider;

  /**
   * The router builds each child screen's component (map, reviews, gallery, sharing sheet, offers,
   * booking, browser) from the HotelComponent this supplies.
   */
  public final Provider<HotelComponent> hotelComponentProvider;

  public final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<StringProvider> stringProviderProvider;

  /**
   * Only stores the providers, so building the factory does not build any dependency.
   */
  public HotelScreenRouter_Factory(Provider<HotelAnalytics> hotelAnalyticsProvider, Provider<HotelAnalyticsData> hotelAnalyticsDataProvider, Provider<AppRouter> appRouterProvider, Provider<HotelFeatureExternalNavigator> externalNavigatorProvider, Provider<HotelExternalRouter> externalRouterProvider, Provider<HotelComponent> hotelComponentProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<StringProvider> stringProviderProvider) {
    this.hotelAnalyticsProvider = hotelAnalyticsProvider;
    this.hotelAnalyticsDataProvider = hotelAnalyticsDataProvider;
    this.appRouterProvider = appRouterProvider;
    this.externalNavigatorProvider = externalNavigatorProvider;
    this.externalRouterProvider = externalRouterProvider;
    this.hotelComponentProvider = hotelComponentProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public HotelScreenRouter get() {
    // Every call resolves all ten providers in constructor order, so a new router gets whatever
    // each provider returns at that moment, shared or fresh according to that provider.
    return newInstance(hotelAnalyticsProvider.get(), hotelAnalyticsDataProvider.get(), appRouterProvider.get(), externalNavigatorProvider.get(), externalRouterProvider.get(), hotelComponentProvider.get(), hotelOffersRepositoryProvider.get(), profilePreferencesProvider.get(), rxSchedulersProvider.get(), stringProviderProvider.get());
  }

  /**
   * Static entry point; its parameter order is the same as the constructor's.
   */
  public static HotelScreenRouter_Factory create(Provider<HotelAnalytics> hotelAnalyticsProvider, Provider<HotelAnalyticsData> hotelAnalyticsDataProvider, Provider<AppRouter> appRouterProvider, Provider<HotelFeatureExternalNavigator> externalNavigatorProvider, Provider<HotelExternalRouter> externalRouterProvider, Provider<HotelComponent> hotelComponentProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<StringProvider> stringProviderProvider) {
    return new HotelScreenRouter_Factory(hotelAnalyticsProvider, hotelAnalyticsDataProvider, appRouterProvider, externalNavigatorProvider, externalRouterProvider, hotelComponentProvider, hotelOffersRepositoryProvider, profilePreferencesProvider, rxSchedulersProvider, stringProviderProvider);
  }

  /**
   * Builds the router straight from ready values; get() also goes through here, so both paths
   * construct it the same way.
   */
  public static HotelScreenRouter newInstance(HotelAnalytics hotelAnalytics, HotelAnalyticsData hotelAnalyticsData, AppRouter appRouter, HotelFeatureExternalNavigator externalNavigator, HotelExternalRouter externalRouter, HotelComponent hotelComponent, HotelOffersRepository hotelOffersRepository, ProfilePreferences profilePreferences, RxSchedulers rxSchedulers, StringProvider stringProvider) {
    return new HotelScreenRouter(hotelAnalytics, hotelAnalyticsData, appRouter, externalNavigator, externalRouter, hotelComponent, hotelOffersRepository, profilePreferences, rxSchedulers, stringProvider);
  }
}
