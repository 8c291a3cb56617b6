/*
 * Builds HotelScreenPresenter for dependency injection. It holds one javax.inject Provider for
 * each of the presenter's twenty-two constructor parameters, and get() asks every provider for its
 * value and passes the values to newInstance. create wraps a set of providers in a factory, and
 * newInstance calls the constructor directly for callers that already have the values. The
 * providers are stored in constructor order and read in that same order; whether a provider
 * returns a new object or a shared one is decided by that provider, not here.
 */
package com.calbelor.ui.screen.hotel.main;

import android.app.Application;
import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.hotel.HotelScreenRouter;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsInteractor;
import com.calbelor.ui.screen.hotel.di.dependencies.HotelFeatureExternalNavigator;
import com.calbelor.ui.screen.hotel.main.auth.SwitchFavoriteStateAuthProcessor;
import com.calbelor.ui.screen.hotel.main.model.HotelScreenInteractor;
import com.calbelor.ui.screen.hotel.main.sharing.SharingInteractor;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;
import ru.cyvatix.abtests.AbTestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory; every get() call builds a new presenter, and the factory keeps none
 * of them.
 */
public final class HotelScreenPresenter_Factory implements Factory<HotelScreenPresenter> {
  /**
   * The first of two HotelAnalytics providers; it feeds the presenter's first parameter,
   * hotelAnalytics.
   */
  public final Provider<HotelAnalytics> hotelAnalyticsProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<AppAnalyticsData> appAnalyticsDataProvider;

  /**
   * The presenter keeps the BuildInfo and uses it with DeviceInfo on each attach to choose the
   * main button type.
   */
  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * The second HotelAnalytics provider, feeding screenAnalytics, the seventh parameter. Both
   * providers have the same type, so swapping them anywhere in this class would still compile and
   * would only change which object the presenter receives in each slot.
   */
  public final Provider<HotelAnalytics> screenAnalyticsProvider;

  public final Provider<HotelAnalyticsData> hotelAnalyticsDataProvider;

  public final Provider<HotelAnalyticsInteractor> hotelAnalyticsInteractorProvider;

  public final Provider<HotelFeatureExternalNavigator> externalNavigatorProvider;

  public final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  /**
   * Supplies the interactor whose model stream and best offer stream the presenter subscribes to
   * on attach.
   */
  public final Provider<HotelScreenInteractor> hotelScreenInteractorProvider;

  public final Provider<HotelScreenInitialData> initialDataProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  /**
   * Supplies the router through which onAction opens other screens and closes the hotel.
   */
  public final Provider<HotelScreenRouter> routerProvider;

  /**
   * Supplies the schedulers whose ui() the presenter observes its streams on.
   */
  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Supplies the interactor whose sharing model the presenter requests when the share button is
   * pressed.
   */
  public final Provider<SharingInteractor> sharingInteractorProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public final Provider<SwitchFavoriteStateAuthProcessor> switchFavoriteStateAuthProcessorProvider;

  public final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public final Provider<AbTestRepository> abTestRepositoryProvider;

  /**
   * Only stores the providers and fetches nothing until get(), so building the factory builds no
   * dependency.
   */
  public HotelScreenPresenter_Factory(Provider<HotelAnalytics> hotelAnalyticsProvider, Provider<Application> applicationProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<AppAnalyticsData> appAnalyticsDataProvider, Provider<BuildInfo> buildInfoProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<HotelAnalytics> screenAnalyticsProvider, Provider<HotelAnalyticsData> hotelAnalyticsDataProvider, Provider<HotelAnalyticsInteractor> hotelAnalyticsInteractorProvider, Provider<HotelFeatureExternalNavigator> externalNavigatorProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HotelScreenInteractor> hotelScreenInteractorProvider, Provider<HotelScreenInitialData> initialDataProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<HotelScreenRouter> routerProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<SharingInteractor> sharingInteractorProvider, Provider<StringProvider> stringProviderProvider, Provider<SwitchFavoriteStateAuthProcessor> switchFavoriteStateAuthProcessorProvider, Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider, Provider<AbTestRepository> abTestRepositoryProvider) {
    // Each field is final and set only here, so a factory's providers never change after
    // construction.
    this.hotelAnalyticsProvider = hotelAnalyticsProvider;
    this.applicationProvider = applicationProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.appAnalyticsDataProvider = appAnalyticsDataProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.hotelAnalyticsDataProvider = hotelAnalyticsDataProvider;
    this.hotelAnalyticsInteractorProvider = hotelAnalyticsInteractorProvider;
    this.externalNavigatorProvider = externalNavigatorProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.hotelScreenInteractorProvider = hotelScreenInteractorProvider;
    this.initialDataProvider = initialDataProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.routerProvider = routerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.sharingInteractorProvider = sharingInteractorProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.switchFavoriteStateAuthProcessorProvider = switchFavoriteStateAuthProcessorProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.abTestRepositoryProvider = abTestRepositoryProvider;
  }

  @Override
  public HotelScreenPresenter get() {
    // Fetches each dependency again on every call, in parameter order, and hands them to
    // newInstance; a provider that throws stops the build, and its exception reaches the caller.
    return newInstance(hotelAnalyticsProvider.get(), applicationProvider.get(), appAnalyticsProvider.get(), appAnalyticsDataProvider.get(), buildInfoProvider.get(), deviceInfoProvider.get(), screenAnalyticsProvider.get(), hotelAnalyticsDataProvider.get(), hotelAnalyticsInteractorProvider.get(), externalNavigatorProvider.get(), hotelOffersRepositoryProvider.get(), hotelScreenInteractorProvider.get(), initialDataProvider.get(), profilePreferencesProvider.get(), routerProvider.get(), rxSchedulersProvider.get(), searchRepositoryProvider.get(), sharingInteractorProvider.get(), stringProviderProvider.get(), switchFavoriteStateAuthProcessorProvider.get(), featureFlagsRepositoryProvider.get(), abTestRepositoryProvider.get());
  }

  /**
   * Gives the same result as the constructor, as a static call taking the same twenty-two
   * providers in the same order.
   */
  public static HotelScreenPresenter_Factory create(Provider<HotelAnalytics> hotelAnalyticsProvider, Provider<Application> applicationProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<AppAnalyticsData> appAnalyticsDataProvider, Provider<BuildInfo> buildInfoProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<HotelAnalytics> screenAnalyticsProvider, Provider<HotelAnalyticsData> hotelAnalyticsDataProvider, Provider<HotelAnalyticsInteractor> hotelAnalyticsInteractorProvider, Provider<HotelFeatureExternalNavigator> externalNavigatorProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HotelScreenInteractor> hotelScreenInteractorProvider, Provider<HotelScreenInitialData> initialDataProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<HotelScreenRouter> routerProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<SharingInteractor> sharingInteractorProvider, Provider<StringProvider> stringProviderProvider, Provider<SwitchFavoriteStateAuthProcessor> switchFavoriteStateAuthProcessorProvider, Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider, Provider<AbTestRepository> abTestRepositoryProvider) {
    return new HotelScreenPresenter_Factory(hotelAnalyticsProvider, applicationProvider, appAnalyticsProvider, appAnalyticsDataProvider, buildInfoProvider, deviceInfoProvider, screenAnalyticsProvider, hotelAnalyticsDataProvider, hotelAnalyticsInteractorProvider, externalNavigatorProvider, hotelOffersRepositoryProvider, hotelScreenInteractorProvider, initialDataProvider, profilePreferencesProvider, routerProvider, rxSchedulersProvider, searchRepositoryProvider, sharingInteractorProvider, stringProviderProvider, switchFavoriteStateAuthProcessorProvider, featureFlagsRepositoryProvider, abTestRepositoryProvider);
  }

  /**
   * Calls the presenter's constructor with the values exactly as given, in the order of its
   * parameters, and adds no checks of its own.
   */
  public static HotelScreenPresenter newInstance(HotelAnalytics hotelAnalytics, Application application, AppAnalytics appAnalytics, AppAnalyticsData appAnalyticsData, BuildInfo buildInfo, DeviceInfo deviceInfo, HotelAnalytics screenAnalytics, HotelAnalyticsData hotelAnalyticsData, HotelAnalyticsInteractor hotelAnalyticsInteractor, HotelFeatureExternalNavigator externalNavigator, HotelOffersRepository hotelOffersRepository, HotelScreenInteractor hotelScreenInteractor, HotelScreenInitialData initialData, ProfilePreferences profilePreferences, HotelScreenRouter router, RxSchedulers rxSchedulers, SearchRepository searchRepository, SharingInteractor sharingInteractor, StringProvider stringProvider, SwitchFavoriteStateAuthProcessor switchFavoriteStateAuthProcessor, FeatureFlagsRepository featureFlagsRepository, AbTestRepository abTestRepository) {
    return new HotelScreenPresenter(hotelAnalytics, application, appAnalytics, appAnalyticsData, buildInfo, deviceInfo, screenAnalytics, hotelAnalyticsData, hotelAnalyticsInteractor, externalNavigator, hotelOffersRepository, hotelScreenInteractor, initialData, profilePreferences, router, rxSchedulers, searchRepository, sharingInteractor, stringProvider, switchFavoriteStateAuthProcessor, featureFlagsRepository, abTestRepository);
  }
}
