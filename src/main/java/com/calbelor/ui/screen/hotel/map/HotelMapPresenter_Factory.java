/*
 * Dagger factory for HotelMapPresenter. It holds one provider for each of the six constructor
 * arguments. get() resolves them all and passes them, in the constructor's order, to newInstance,
 * which calls the constructor. create() only wraps the providers, so nothing is resolved before
 * get().
 */
package com.calbelor.ui.screen.hotel.map;

import com.calbelor.ui.screen.hotel.HotelScreenRouter;
import com.calbelor.ui.screen.map.UserLocationInteractor;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelMapPresenter_Factory implements Factory<HotelMapPresenter> {
  public final Provider<HotelScreenRouter> routerProvider;

  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<UserLocationInteractor> userLocationInteractorProvider;

  public final Provider<HotelMapInteractor> hotelMapInteractorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<HotelMapComponent> hotelMapComponentProvider;

  /**
   * Stores the providers without calling any of them, so making the factory resolves nothing.
   */
  public HotelMapPresenter_Factory(Provider<HotelScreenRouter> routerProvider, Provider<BuildInfo> buildInfoProvider, Provider<UserLocationInteractor> userLocationInteractorProvider, Provider<HotelMapInteractor> hotelMapInteractorProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<HotelMapComponent> hotelMapComponentProvider) {
    this.routerProvider = routerProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.userLocationInteractorProvider = userLocationInteractorProvider;
    this.hotelMapInteractorProvider = hotelMapInteractorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.hotelMapComponentProvider = hotelMapComponentProvider;
  }

  @Override
  public HotelMapPresenter get() {
    // Every get() makes a new presenter and resolves each provider again. Whether the router, the
    // interactors or the component are shared therefore depends on how those providers are scoped.
    return newInstance(routerProvider.get(), buildInfoProvider.get(), userLocationInteractorProvider.get(), hotelMapInteractorProvider.get(), rxSchedulersProvider.get(), hotelMapComponentProvider.get());
  }

  public static HotelMapPresenter_Factory create(Provider<HotelScreenRouter> routerProvider, Provider<BuildInfo> buildInfoProvider, Provider<UserLocationInteractor> userLocationInteractorProvider, Provider<HotelMapInteractor> hotelMapInteractorProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<HotelMapComponent> hotelMapComponentProvider) {
    return new HotelMapPresenter_Factory(routerProvider, buildInfoProvider, userLocationInteractorProvider, hotelMapInteractorProvider, rxSchedulersProvider, hotelMapComponentProvider);
  }

  public static HotelMapPresenter newInstance(HotelScreenRouter router, BuildInfo buildInfo, UserLocationInteractor userLocationInteractor, HotelMapInteractor hotelMapInteractor, RxSchedulers rxSchedulers, HotelMapComponent hotelMapComponent) {
    // Static, so a presenter can be built from values already resolved without any provider. Its
    // parameters follow the presenter's constructor one for one.
    return new HotelMapPresenter(router, buildInfo, userLocationInteractor, hotelMapInteractor, rxSchedulers, hotelMapComponent);
  }
}
