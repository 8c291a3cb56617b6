/*
 * Builds OffersPresenter objects for the dependency graph from eight Providers, one per presenter
 * constructor argument. create() wraps the providers, get() resolves each of them, and newInstance
 * passes the values to the presenter's constructor. Every get() therefore gives a new presenter
 * built from what its providers return at that call.
 */
package com.calbelor.ui.screen.hotel.offers;

import com.calbelor.ui.screen.hotel.HotelScreenRouter;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsInteractor;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffersPresenter_Factory implements Factory<OffersPresenter> {
  public final Provider<OffersComponent> offersComponentProvider;

  public final Provider<OffersConfirmInitialData> initialDataProvider;

  public final Provider<HotelScreenRouter> routerProvider;

  public final Provider<HotelAnalytics> hotelAnalyticsProvider;

  public final Provider<HotelAnalyticsInteractor> hotelAnalyticsInteractorProvider;

  public final Provider<OffersInteractor> offersInteractorProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Keeps the providers unresolved; nothing is constructed until get() is called.
   */
  public OffersPresenter_Factory(Provider<OffersComponent> offersComponentProvider, Provider<OffersConfirmInitialData> initialDataProvider, Provider<HotelScreenRouter> routerProvider, Provider<HotelAnalytics> hotelAnalyticsProvider, Provider<HotelAnalyticsInteractor> hotelAnalyticsInteractorProvider, Provider<OffersInteractor> offersInteractorProvider, Provider<StringProvider> stringProviderProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.offersComponentProvider = offersComponentProvider;
    this.initialDataProvider = initialDataProvider;
    this.routerProvider = routerProvider;
    this.hotelAnalyticsProvider = hotelAnalyticsProvider;
    this.hotelAnalyticsInteractorProvider = hotelAnalyticsInteractorProvider;
    this.offersInteractorProvider = offersInteractorProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public OffersPresenter get() {
    // All eight providers are called on every get(), in the constructor's order, so each must be
    // resolvable in the graph for a presenter to be built.
    return newInstance(offersComponentProvider.get(), initialDataProvider.get(), routerProvider.get(), hotelAnalyticsProvider.get(), hotelAnalyticsInteractorProvider.get(), offersInteractorProvider.get(), stringProviderProvider.get(), rxSchedulersProvider.get());
  }

  /**
   * Static way to wrap the providers; like the constructor, it resolves none of them.
   */
  public static OffersPresenter_Factory create(Provider<OffersComponent> offersComponentProvider, Provider<OffersConfirmInitialData> initialDataProvider, Provider<HotelScreenRouter> routerProvider, Provider<HotelAnalytics> hotelAnalyticsProvider, Provider<HotelAnalyticsInteractor> hotelAnalyticsInteractorProvider, Provider<OffersInteractor> offersInteractorProvider, Provider<StringProvider> stringProviderProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new OffersPresenter_Factory(offersComponentProvider, initialDataProvider, routerProvider, hotelAnalyticsProvider, hotelAnalyticsInteractorProvider, offersInteractorProvider, stringProviderProvider, rxSchedulersProvider);
  }

  /**
   * Arguments are matched by position and all eight types differ, so a reordered presenter
   * constructor fails to compile here instead of swapping values.
   */
  public static OffersPresenter newInstance(OffersComponent offersComponent, OffersConfirmInitialData initialData, HotelScreenRouter router, HotelAnalytics hotelAnalytics, HotelAnalyticsInteractor hotelAnalyticsInteractor, OffersInteractor offersInteractor, StringProvider stringProvider, RxSchedulers rxSchedulers) {
    return new OffersPresenter(offersComponent, initialData, router, hotelAnalytics, hotelAnalyticsInteractor, offersInteractor, stringProvider, rxSchedulers);
  }
}
