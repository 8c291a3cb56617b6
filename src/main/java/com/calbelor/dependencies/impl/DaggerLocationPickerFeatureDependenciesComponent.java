/*
 * Holds the inputs of a location-picker screen: the initial data it opens with and the
 * single-value emitter that receives the chosen LatLng. Values are collected through the Builder
 * returned by builder(). build() will not construct the component until the initial data, the
 * emitter and the application API are all set, and then copies them into final fields.
 * initialData() and resultEmitter() return the stored objects directly, without the null checks
 * other components use, because the builder already refused null.
 */
package com.calbelor.dependencies.impl;

import com.calbelor.app.ApplicationApi;
import com.calbelor.feature.locationpicker.LocationPickerInitialData;
import com.ixdelia.maps.model.LatLng;

import dagger.internal.Preconditions;

import io.reactivex.SingleEmitter;

public final class DaggerLocationPickerFeatureDependenciesComponent implements LocationPickerFeatureDependenciesComponent {
  public final ApplicationApi applicationApi;

  public final LocationPickerInitialData bindInitialData;

  public final SingleEmitter<LatLng> bindResultEmitter;

  private DaggerLocationPickerFeatureDependenciesComponent(ApplicationApi applicationApiParam,
      LocationPickerInitialData bindInitialDataParam,
      SingleEmitter<LatLng> bindResultEmitterParam) {
    this.applicationApi = applicationApiParam;
    this.bindInitialData = bindInitialDataParam;
    this.bindResultEmitter = bindResultEmitterParam;
  }

  public static LocationPickerFeatureDependenciesComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public LocationPickerInitialData initialData() {
    return bindInitialData;
  }

  @Override
  public SingleEmitter<LatLng> resultEmitter() {
    return bindResultEmitter;
  }

  /**
   * Setters may be called in any order and more than once; the last value wins. Each setter throws
   * NullPointerException on null.
   */
  public static final class Builder implements LocationPickerFeatureDependenciesComponent.Builder {
    public LocationPickerInitialData bindInitialData;

    public SingleEmitter<LatLng> bindResultEmitter;

    public ApplicationApi applicationApi;

    private Builder() {
    }

    @Override
    public Builder bindInitialData(LocationPickerInitialData initialData) {
      this.bindInitialData = Preconditions.checkNotNull(initialData);
      return this;
    }

    @Override
    public Builder bindResultEmitter(SingleEmitter<LatLng> resultEmitter) {
      this.bindResultEmitter = Preconditions.checkNotNull(resultEmitter);
      return this;
    }

    @Override
    public Builder applicationApi(ApplicationApi applicationApi) {
      this.applicationApi = Preconditions.checkNotNull(applicationApi);
      return this;
    }

    @Override
    public LocationPickerFeatureDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(bindInitialData, LocationPickerInitialData.class);
      Preconditions.checkBuilderRequirement(bindResultEmitter, SingleEmitter.class);
      Preconditions.checkBuilderRequirement(applicationApi, ApplicationApi.class);
      return new DaggerLocationPickerFeatureDependenciesComponent(applicationApi, bindInitialData, bindResultEmitter);
    }
  }
}
