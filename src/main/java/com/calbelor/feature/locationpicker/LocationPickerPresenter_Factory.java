/*
 * Builds a LocationPickerPresenter on each get() from the initial data and the result emitter,
 * both resolved on each call. create only wraps the constructor.
 */
package com.calbelor.feature.locationpicker;

import com.ixdelia.maps.model.LatLng;
import dagger.internal.Factory;
import io.reactivex.SingleEmitter;
import javax.inject.Provider;

public final class LocationPickerPresenter_Factory implements Factory<LocationPickerPresenter> {
  private final Provider<LocationPickerInitialData> initialDataProvider;
  private final Provider<SingleEmitter<LatLng>> resultEmitterProvider;

  public LocationPickerPresenter_Factory(Provider<LocationPickerInitialData> initialDataProvider,
      Provider<SingleEmitter<LatLng>> resultEmitterProvider) {
    this.initialDataProvider = initialDataProvider;
    this.resultEmitterProvider = resultEmitterProvider;
  }

  @Override
  public LocationPickerPresenter get() {
    // If two presenters get the same SingleEmitter, only the first onSuccess reaches its Single,
    // because RxJava drops later ones.
    return new LocationPickerPresenter(initialDataProvider.get(), resultEmitterProvider.get());
  }

  public static LocationPickerPresenter_Factory create(Provider<LocationPickerInitialData> initialDataProvider,
      Provider<SingleEmitter<LatLng>> resultEmitterProvider) {
    return new LocationPickerPresenter_Factory(initialDataProvider, resultEmitterProvider);
  }
}
