/*
 * Builds the location graph behind CoreLocationComponent. Factory.create checks the dependencies
 * object and passes it to the constructor, whose initialize chains adapters over it into
 * LocationProvider, then LastKnownLocationProvider, then NearestLocationsProvider. Each accessor
 * only calls get() on its field, so the first nearestLocationsProvider() call also builds and
 * caches the LastKnownLocationProvider and LocationProvider it needs. Application and MrButler
 * feed LocationProvider, and RxSchedulers goes to both later providers. CalbelorApi and BuildInfo
 * feed only NearestLocationsProvider.
 */
package com.calbelor.core.location.di;

import android.app.Application;

import com.calbelor.api.CalbelorApi;
import com.calbelor.core.location.LastKnownLocationProvider;
import com.calbelor.core.location.NearestLocationsProvider;
import com.ixdelia.core.location.LocationProvider;
import com.ixdelia.permissions.MrButler;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the location providers from CoreLocationDependencies. The three providers are created once
 * per component instance, on first use; the dependency adapters re-read the dependencies object on
 * every get().
 */
public final class DaggerCoreLocationComponent implements CoreLocationComponent {
  /**
   * Read only by LocationProviderFactory, together with mrButlerProvider.
   */
  public Provider<Application> applicationProvider;

  public Provider<MrButler> mrButlerProvider;

  /**
   * Its one cached LocationProvider is returned by locationProvider() and also handed to
   * LastKnownLocationProviderFactory.
   */
  public Provider<LocationProvider> locationProvider;

  /**
   * Shared by LastKnownLocationProviderFactory and NearestLocationsProviderFactory. Each get()
   * goes back to the dependencies object.
   */
  public Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * The cached LastKnownLocationProvider, returned by lastKnownLocationProvider() and also fed to
   * NearestLocationsProviderFactory.
   */
  public Provider<LastKnownLocationProvider> lastKnownLocationProvider;

  /**
   * Read only by NearestLocationsProviderFactory, like buildInfoProvider.
   */
  public Provider<CalbelorApi> calbelorApiProvider;

  public Provider<BuildInfo> buildInfoProvider;

  public Provider<NearestLocationsProvider> nearestLocationsProvider;

  /**
   * Reached only through Factory.create, which has already rejected a null dependencies object.
   */
  private DaggerCoreLocationComponent(CoreLocationDependencies coreLocationDependenciesParam) {
    initialize(coreLocationDependenciesParam);
  }

  /**
   * A new Factory on each call; it holds no state, which lives in the component it creates.
   */
  public static CoreLocationComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Every provider a factory captures is assigned before that factory is built.
   */
  public final void initialize(final CoreLocationDependencies coreLocationDependenciesParam) {
    this.applicationProvider = new com_calbelor_core_location_di_CoreLocationDependencies_application(coreLocationDependenciesParam);
    this.mrButlerProvider = new com_calbelor_core_location_di_CoreLocationDependencies_mrButler(coreLocationDependenciesParam);
    // DoubleCheck.provider lets the wrapped factory run at most once: the first get() builds the
    // LocationProvider, and later calls return that same object.
    this.locationProvider = DoubleCheck.provider(new LocationProviderFactory(applicationProvider, mrButlerProvider));
    this.rxSchedulersProvider = new com_calbelor_core_location_di_CoreLocationDependencies_rxSchedulers(coreLocationDependenciesParam);
    // Captures the cached locationProvider rather than a fresh factory, so the last-known source
    // reads the same LocationProvider that locationProvider() returns.
    this.lastKnownLocationProvider = DoubleCheck.provider(new LastKnownLocationProviderFactory(locationProvider, rxSchedulersProvider));
    this.calbelorApiProvider = new com_calbelor_core_location_di_CoreLocationDependencies_calbelorApi(coreLocationDependenciesParam);
    this.buildInfoProvider = new com_calbelor_core_location_di_CoreLocationDependencies_buildInfo(coreLocationDependenciesParam);
    // Because lastKnownLocationProvider here is the DoubleCheck wrapper, NearestLocationsProvider
    // and lastKnownLocationProvider() share one instance.
    this.nearestLocationsProvider = DoubleCheck.provider(new NearestLocationsProviderFactory(calbelorApiProvider, lastKnownLocationProvider, buildInfoProvider, rxSchedulersProvider));
  }

  @Override
  public LocationProvider locationProvider() {
    // Nothing is built before the first accessor call; construction happens inside this get().
    return locationProvider.get();
  }

  @Override
  public LastKnownLocationProvider lastKnownLocationProvider() {
    return lastKnownLocationProvider.get();
  }

  @Override
  public NearestLocationsProvider nearestLocationsProvider() {
    return nearestLocationsProvider.get();
  }

  public static final class Factory implements CoreLocationComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreLocationComponent create(CoreLocationDependencies dependencies) {
      // Throws NullPointerException for a null dependencies object before any adapter captures it.
      Preconditions.checkNotNull(dependencies);
      return new DaggerCoreLocationComponent(dependencies);
    }
  }

  public static final class LocationProviderFactory implements Provider<LocationProvider> {
    public final Provider<Application> applicationProvider;

    public final Provider<MrButler> mrButlerProvider;

    public LocationProviderFactory(Provider<Application> applicationProvider,
        Provider<MrButler> mrButlerProvider) {
      this.applicationProvider = applicationProvider;
      this.mrButlerProvider = mrButlerProvider;
    }

    @Override
    public LocationProvider get() {
      // Makes a new LocationProvider on every get(); only the DoubleCheck wrapper in initialize
      // limits this to one.
      return new LocationProvider(applicationProvider.get(), mrButlerProvider.get());
    }
  }

  public static final class LastKnownLocationProviderFactory implements Provider<LastKnownLocationProvider> {
    public final Provider<LocationProvider> locationProvider;

    public final Provider<RxSchedulers> rxSchedulersProvider;

    public LastKnownLocationProviderFactory(Provider<LocationProvider> locationProvider,
        Provider<RxSchedulers> rxSchedulersProvider) {
      this.locationProvider = locationProvider;
      this.rxSchedulersProvider = rxSchedulersProvider;
    }

    @Override
    public LastKnownLocationProvider get() {
      // Also uncached by itself; it reads the cached LocationProvider and a freshly fetched
      // RxSchedulers.
      return new LastKnownLocationProvider(locationProvider.get(), rxSchedulersProvider.get());
    }
  }

  public static final class NearestLocationsProviderFactory implements Provider<NearestLocationsProvider> {
    public final Provider<CalbelorApi> calbelorApiProvider;

    public final Provider<LastKnownLocationProvider> lastKnownLocationProvider;

    public final Provider<BuildInfo> buildInfoProvider;

    public final Provider<RxSchedulers> rxSchedulersProvider;

    public NearestLocationsProviderFactory(Provider<CalbelorApi> calbelorApiProvider,
        Provider<LastKnownLocationProvider> lastKnownLocationProvider,
        Provider<BuildInfo> buildInfoProvider, Provider<RxSchedulers> rxSchedulersProvider) {
      this.calbelorApiProvider = calbelorApiProvider;
      this.lastKnownLocationProvider = lastKnownLocationProvider;
      this.buildInfoProvider = buildInfoProvider;
      this.rxSchedulersProvider = rxSchedulersProvider;
    }

    @Override
    public NearestLocationsProvider get() {
      // Arguments follow the constructor's order. Three of them come from adapters that re-read
      // the dependencies, and the last-known one comes from the cache.
      return new NearestLocationsProvider(calbelorApiProvider.get(), lastKnownLocationProvider.get(), buildInfoProvider.get(), rxSchedulersProvider.get());
    }
  }

  /**
   * Adapter whose each get() calls application() on the dependencies again instead of keeping the
   * value.
   */
  public static final class com_calbelor_core_location_di_CoreLocationDependencies_application implements Provider<Application> {
    public final CoreLocationDependencies coreLocationDependencies;

    public com_calbelor_core_location_di_CoreLocationDependencies_application(CoreLocationDependencies coreLocationDependencies) {
      this.coreLocationDependencies = coreLocationDependencies;
    }

    @Override
    public Application get() {
      // checkNotNullFromComponent throws NullPointerException if application() returns null, so
      // the failure shows where the dependency is read.
      return Preconditions.checkNotNullFromComponent(coreLocationDependencies.application());
    }
  }

  /**
   * The same adapter shape for mrButler(). The adapters below repeat it for rxSchedulers(),
   * calbelorApi() and buildInfo().
   */
  public static final class com_calbelor_core_location_di_CoreLocationDependencies_mrButler implements Provider<MrButler> {
    public final CoreLocationDependencies coreLocationDependencies;

    public com_calbelor_core_location_di_CoreLocationDependencies_mrButler(CoreLocationDependencies coreLocationDependencies) {
      this.coreLocationDependencies = coreLocationDependencies;
    }

    @Override
    public MrButler get() {
      return Preconditions.checkNotNullFromComponent(coreLocationDependencies.mrButler());
    }
  }

  public static final class com_calbelor_core_location_di_CoreLocationDependencies_rxSchedulers implements Provider<RxSchedulers> {
    public final CoreLocationDependencies coreLocationDependencies;

    public com_calbelor_core_location_di_CoreLocationDependencies_rxSchedulers(CoreLocationDependencies coreLocationDependencies) {
      this.coreLocationDependencies = coreLocationDependencies;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(coreLocationDependencies.rxSchedulers());
    }
  }

  public static final class com_calbelor_core_location_di_CoreLocationDependencies_calbelorApi implements Provider<CalbelorApi> {
    public final CoreLocationDependencies coreLocationDependencies;

    public com_calbelor_core_location_di_CoreLocationDependencies_calbelorApi(CoreLocationDependencies coreLocationDependencies) {
      this.coreLocationDependencies = coreLocationDependencies;
    }

    @Override
    public CalbelorApi get() {
      return Preconditions.checkNotNullFromComponent(coreLocationDependencies.calbelorApi());
    }
  }

  public static final class com_calbelor_core_location_di_CoreLocationDependencies_buildInfo implements Provider<BuildInfo> {
    public final CoreLocationDependencies coreLocationDependencies;

    public com_calbelor_core_location_di_CoreLocationDependencies_buildInfo(CoreLocationDependencies coreLocationDependencies) {
      this.coreLocationDependencies = coreLocationDependencies;
    }

    @Override
    public BuildInfo get() {
      return Preconditions.checkNotNullFromComponent(coreLocationDependencies.buildInfo());
    }
  }
}
