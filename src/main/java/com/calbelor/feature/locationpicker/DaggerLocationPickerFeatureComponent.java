/*
 * Wires a location-picker presenter from a dependencies object supplied by the caller.
 * Factory.create rejects null dependencies and builds the component. Its initialize method then
 * creates two providers that fetch the initial data and a result emitter from those dependencies,
 * and passes both into the presenter factory. The presenter provider is wrapped in DoubleCheck, so
 * presenter() returns one shared instance for each component.
 */
package com.calbelor.feature.locationpicker;

import com.ixdelia.maps.model.LatLng;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.SingleEmitter;

import javax.inject.Provider;

public final class DaggerLocationPickerFeatureComponent implements LocationPickerFeatureComponent {
  /**
   * Calls dependencies.initialData() on every get(), and nothing is cached at this level.
   */
  public Provider<LocationPickerInitialData> initialDataProvider;

  /**
   * Memoized through DoubleCheck, so the first get() creates the presenter and later calls return
   * that same object.
   */
  public Provider<LocationPickerPresenter> locationPickerPresenterProvider;

  public Provider<SingleEmitter<LatLng>> resultEmitterProvider;

  /**
   * Only Factory.create can reach this constructor, and it has already null-checked dependencies.
   */
  private DaggerLocationPickerFeatureComponent(LocationPickerFeatureDependencies dependencies) {
    initialize(dependencies);
  }

  public static LocationPickerFeatureComponent.Factory factory() {
    return new Factory();
  }

  public final void initialize(final LocationPickerFeatureDependencies dependencies) {

    this.initialDataProvider =
        new com_calbelor_feature_locationpicker_LocationPickerFeatureDependencies_initialData(dependencies);

    this.resultEmitterProvider =
        new com_calbelor_feature_locationpicker_LocationPickerFeatureDependencies_resultEmitter(dependencies);

    // Built after the two dependency providers because the presenter factory captures their
    // references right here. Reordering these steps would hand it null providers.
    this.locationPickerPresenterProvider =
        DoubleCheck.provider(
            LocationPickerPresenter_Factory.create(
                initialDataProvider, resultEmitterProvider));
  }

  @Override
  public LocationPickerPresenter presenter() {
    return locationPickerPresenterProvider.get();
  }

  public static final class com_calbelor_feature_locationpicker_LocationPickerFeatureDependencies_resultEmitter
      implements Provider<SingleEmitter<LatLng>> {
    public final LocationPickerFeatureDependencies locationPickerFeatureDependencies;

    public com_calbelor_feature_locationpicker_LocationPickerFeatureDependencies_resultEmitter(
        LocationPickerFeatureDependencies locationPickerFeatureDependencies) {
      this.locationPickerFeatureDependencies = locationPickerFeatureDependencies;
    }

    @Override
    public SingleEmitter<LatLng> get() {
      // Throws NullPointerException if the dependencies return a null emitter, so a null is not
      // passed on to the presenter from here.
      return Preconditions.checkNotNullFromComponent(
          locationPickerFeatureDependencies.resultEmitter());
    }
  }

  public static final class com_calbelor_feature_locationpicker_LocationPickerFeatureDependencies_initialData
      implements Provider<LocationPickerInitialData> {
    public final LocationPickerFeatureDependencies locationPickerFeatureDependencies;

    public com_calbelor_feature_locationpicker_LocationPickerFeatureDependencies_initialData(
        LocationPickerFeatureDependencies locationPickerFeatureDependencies) {
      this.locationPickerFeatureDependencies = locationPickerFeatureDependencies;
    }

    @Override
    public LocationPickerInitialData get() {
      return Preconditions.checkNotNullFromComponent(
          locationPickerFeatureDependencies.initialData());
    }
  }

  public static final class Factory implements LocationPickerFeatureComponent.Factory {
    private Factory() {}

    @Override
    public LocationPickerFeatureComponent create(LocationPickerFeatureDependencies dependencies) {
      // Fails fast with NullPointerException on null dependencies, instead of letting the error
      // surface at the first provider call.
      Preconditions.checkNotNull(dependencies);
      return new DaggerLocationPickerFeatureComponent(dependencies);
    }
  }
}
