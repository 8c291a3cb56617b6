/*
 * Builds the favorites feature's object graph from a FavoritesFeatureDependencies instance. Each
 * dependency accessor is wrapped in a Provider, and those providers are fed into factories for
 * FavoritesPresenter and, per city, for CityFavoritesRouter and CityFavoritesPresenter. Callers go
 * through factory().create(deps), then call presenter() or
 * cityComponentBuilder().bindCity(city).build(). The FavoritesPresenter is created on first
 * request and then reused for the life of this component, while each built city component caches
 * its own router and presenter. City components are inner instances that read this component's
 * provider fields, which initialize fills in during construction.
 */
package com.calbelor.feature.favorites.di;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.api.model.City;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.feature.favorites.FavoritesPresenter;
import com.calbelor.feature.favorites.FavoritesPresenter_Factory;
import com.calbelor.feature.favorites.city.CityFavoritesComponent;
import com.calbelor.feature.favorites.city.CityFavoritesPresenter;
import com.calbelor.feature.favorites.city.CityFavoritesPresenter_Factory;
import com.calbelor.feature.favorites.city.CityFavoritesRouter;
import com.calbelor.feature.favorites.city.CityFavoritesRouter_Factory;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFavoritesFeatureComponent implements FavoritesFeatureComponent {
    /**
     * The provider fields are assigned once in initialize and are public so the inner city
     * component can read them through the outer instance.
     */
    public Provider<AppRouter> appRouterProvider;
    public Provider<BuildInfo> buildInfoProvider;
    public Provider<DeviceInfo> deviceInfoProvider;
    public Provider<FavoritesFeatureExternalNavigator> externalNavigatorProvider;
    /**
     * Yields this component itself, so FavoritesPresenter can receive the component that created
     * it.
     */
    public Provider<FavoritesFeatureComponent> favoritesFeatureComponentProvider;
    public Provider<FavoritesPresenter> favoritesPresenterProvider;
    public Provider<FavoritesRepository> favoritesRepositoryProvider;
    public Provider<ProfilePreferences> profilePreferencesProvider;
    public Provider<RxSchedulers> rxSchedulersProvider;
    public Provider<SearchRepository> searchRepositoryProvider;
    public Provider<StringProvider> stringProvider;

    /**
     * Stateless factory with a private constructor, reachable only through factory().
     */
    public static final class Factory implements FavoritesFeatureComponent.Factory {
        private Factory() {
        }

        @Override
        public FavoritesFeatureComponent create(FavoritesFeatureDependencies favoritesFeatureDependencies) {
            // A null dependencies object fails here with a NullPointerException, before any
            // provider is built.
            Preconditions.checkNotNull(favoritesFeatureDependencies);
            return new DaggerFavoritesFeatureComponent(favoritesFeatureDependencies);
        }
    }

    /**
     * Returns a fresh Factory on each call; since it holds no state, any instance works the same.
     */
    public static FavoritesFeatureComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Private, so components can only be created through Factory.create.
     */
    private DaggerFavoritesFeatureComponent(FavoritesFeatureDependencies favoritesFeatureDependencies) {
        initialize(favoritesFeatureDependencies);
    }

    /**
     * Order matters here: the factory call that builds the presenter provider receives the
     * provider fields as they stand at that moment. So the component, router, repository and
     * scheduler providers must be assigned before it. The providers assigned after it are read
     * only when a city component is built, which can happen only after construction finishes.
     */
    public final void initialize(FavoritesFeatureDependencies favoritesFeatureDependencies) {
        this.favoritesFeatureComponentProvider = InstanceFactory.create(this);
        this.appRouterProvider = new com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_appRouter(favoritesFeatureDependencies);
        this.favoritesRepositoryProvider = new com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_favoritesRepository(favoritesFeatureDependencies);
        // The local variable and the field hold the same provider instance, and the local is what
        // gets passed to the presenter factory below.
        com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_rxSchedulers rxSchedulersDependency = new com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_rxSchedulers(favoritesFeatureDependencies);
        this.rxSchedulersProvider = rxSchedulersDependency;
        // DoubleCheck makes the first get() create the presenter and every later get() on this
        // component return that same instance, with creation guarded for concurrent callers.
        this.favoritesPresenterProvider = DoubleCheck.provider(FavoritesPresenter_Factory.create(this.favoritesFeatureComponentProvider, this.appRouterProvider, this.favoritesRepositoryProvider, rxSchedulersDependency));
        this.buildInfoProvider = new com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_buildInfo(favoritesFeatureDependencies);
        this.deviceInfoProvider = new com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_deviceInfo(favoritesFeatureDependencies);
        this.externalNavigatorProvider = new com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_externalNavigator(favoritesFeatureDependencies);
        this.profilePreferencesProvider = new com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_profilePreferences(favoritesFeatureDependencies);
        this.searchRepositoryProvider = new com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_searchRepository(favoritesFeatureDependencies);
        this.stringProvider = new com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_stringProvider(favoritesFeatureDependencies);
    }

    @Override
    public FavoritesPresenter presenter() {
        return this.favoritesPresenterProvider.get();
    }

    @Override
    public CityFavoritesComponent.Builder cityComponentBuilder() {
        return new CityFavoritesComponentBuilder();
    }

    public final class CityFavoritesComponentBuilder implements CityFavoritesComponent.Builder {

        /**
         * Stays null until bindCity is called, and build checks for that.
         */
        public City bindCity;

        private CityFavoritesComponentBuilder() {
        }

        @Override
        public CityFavoritesComponent build() {
            // Calling build without first calling bindCity throws an IllegalStateException naming
            // City.
            Preconditions.checkBuilderRequirement(this.bindCity, City.class);
            // Each build makes a new city component, so two builds for the same city get separate
            // routers and presenters.
            return new CityFavoritesComponentImpl(this.bindCity);
        }

        @Override
        public CityFavoritesComponentBuilder bindCity(City city) {
            // A null city is rejected at once with a NullPointerException. Calling again replaces
            // the earlier city, and returning this allows chained calls.
            this.bindCity = Preconditions.checkNotNull(city);
            return this;
        }
    }

    /**
     * Per-city scope: it owns the bound City plus a cached router and presenter, and reaches the
     * outer component's dependency providers through DaggerFavoritesFeatureComponent.this.
     */
    public final class CityFavoritesComponentImpl implements CityFavoritesComponent {
        public Provider<City> bindCityProvider;
        public Provider<CityFavoritesPresenter> cityFavoritesPresenterProvider;
        public Provider<CityFavoritesRouter> cityFavoritesRouterProvider;

        @Override
        public CityFavoritesRouter router() {
            // Returns the same router for the life of this city component. It is the same instance
            // the presenter receives, since both come from cityFavoritesRouterProvider.
            return this.cityFavoritesRouterProvider.get();
        }

        @Override
        public CityFavoritesPresenter presenter() {
            return this.cityFavoritesPresenterProvider.get();
        }

        private CityFavoritesComponentImpl(City city) {
            initialize(city);
        }

        public final void initialize(City city) {
            // Wraps the bound city so every get() returns that same City object.
            this.bindCityProvider = InstanceFactory.create(city);
            // Must be assigned before the presenter provider on the next line, because that
            // factory receives this field's current value. Sharing the provider is what gives
            // router() and the presenter one router.
            this.cityFavoritesRouterProvider = DoubleCheck.provider(CityFavoritesRouter_Factory.create(DaggerFavoritesFeatureComponent.this.deviceInfoProvider, DaggerFavoritesFeatureComponent.this.externalNavigatorProvider, DaggerFavoritesFeatureComponent.this.appRouterProvider));
            // Only the router and presenter are cached. The outer dependency providers passed here
            // are not, so each get() on them calls the dependency accessor again.
            this.cityFavoritesPresenterProvider = DoubleCheck.provider(CityFavoritesPresenter_Factory.create(DaggerFavoritesFeatureComponent.this.buildInfoProvider, this.bindCityProvider, DaggerFavoritesFeatureComponent.this.deviceInfoProvider, DaggerFavoritesFeatureComponent.this.favoritesRepositoryProvider, this.cityFavoritesRouterProvider, DaggerFavoritesFeatureComponent.this.profilePreferencesProvider, DaggerFavoritesFeatureComponent.this.rxSchedulersProvider, DaggerFavoritesFeatureComponent.this.searchRepositoryProvider, DaggerFavoritesFeatureComponent.this.stringProvider));
        }
    }

    /**
     * Each get() asks the dependencies object afresh, with no caching. checkNotNullFromComponent
     * throws a NullPointerException if the accessor returns null. The app router is used by
     * FavoritesPresenter and by CityFavoritesRouter.
     */
    public static final class com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_appRouter implements Provider<AppRouter> {
        public final FavoritesFeatureDependencies favoritesFeatureDependencies;

        public com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_appRouter(FavoritesFeatureDependencies favoritesFeatureDependencies) {
            this.favoritesFeatureDependencies = favoritesFeatureDependencies;
        }

        @Override
        public AppRouter get() {
            return Preconditions.checkNotNullFromComponent(this.favoritesFeatureDependencies.appRouter());
        }
    }

    /**
     * Build info is consumed only by CityFavoritesPresenter, so it is first requested when a city
     * presenter is created.
     */
    public static final class com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_buildInfo implements Provider<BuildInfo> {
        public final FavoritesFeatureDependencies favoritesFeatureDependencies;

        public com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_buildInfo(FavoritesFeatureDependencies favoritesFeatureDependencies) {
            this.favoritesFeatureDependencies = favoritesFeatureDependencies;
        }

        @Override
        public BuildInfo get() {
            return Preconditions.checkNotNullFromComponent(this.favoritesFeatureDependencies.buildInfo());
        }
    }

    /**
     * Device info feeds both CityFavoritesRouter and CityFavoritesPresenter, and each of them
     * triggers its own call to the accessor.
     */
    public static final class com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_deviceInfo implements Provider<DeviceInfo> {
        public final FavoritesFeatureDependencies favoritesFeatureDependencies;

        public com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_deviceInfo(FavoritesFeatureDependencies favoritesFeatureDependencies) {
            this.favoritesFeatureDependencies = favoritesFeatureDependencies;
        }

        @Override
        public DeviceInfo get() {
            return Preconditions.checkNotNullFromComponent(this.favoritesFeatureDependencies.deviceInfo());
        }
    }

    /**
     * The external navigator is consumed only by CityFavoritesRouter.
     */
    public static final class com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_externalNavigator implements Provider<FavoritesFeatureExternalNavigator> {
        public final FavoritesFeatureDependencies favoritesFeatureDependencies;

        public com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_externalNavigator(FavoritesFeatureDependencies favoritesFeatureDependencies) {
            this.favoritesFeatureDependencies = favoritesFeatureDependencies;
        }

        @Override
        public FavoritesFeatureExternalNavigator get() {
            return Preconditions.checkNotNullFromComponent(this.favoritesFeatureDependencies.externalNavigator());
        }
    }

    /**
     * The favorites repository feeds both FavoritesPresenter and CityFavoritesPresenter. Whether
     * they share one repository object depends on what the accessor returns on each call.
     */
    public static final class com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_favoritesRepository implements Provider<FavoritesRepository> {
        public final FavoritesFeatureDependencies favoritesFeatureDependencies;

        public com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_favoritesRepository(FavoritesFeatureDependencies favoritesFeatureDependencies) {
            this.favoritesFeatureDependencies = favoritesFeatureDependencies;
        }

        @Override
        public FavoritesRepository get() {
            return Preconditions.checkNotNullFromComponent(this.favoritesFeatureDependencies.favoritesRepository());
        }
    }

    /**
     * Profile preferences are consumed only by CityFavoritesPresenter.
     */
    public static final class com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_profilePreferences implements Provider<ProfilePreferences> {
        public final FavoritesFeatureDependencies favoritesFeatureDependencies;

        public com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_profilePreferences(FavoritesFeatureDependencies favoritesFeatureDependencies) {
            this.favoritesFeatureDependencies = favoritesFeatureDependencies;
        }

        @Override
        public ProfilePreferences get() {
            return Preconditions.checkNotNullFromComponent(this.favoritesFeatureDependencies.profilePreferences());
        }
    }

    /**
     * The scheduler provider serves both presenters and, like the others, forwards every get() to
     * the dependencies object.
     */
    public static final class com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_rxSchedulers implements Provider<RxSchedulers> {
        public final FavoritesFeatureDependencies favoritesFeatureDependencies;

        public com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_rxSchedulers(FavoritesFeatureDependencies favoritesFeatureDependencies) {
            this.favoritesFeatureDependencies = favoritesFeatureDependencies;
        }

        @Override
        public RxSchedulers get() {
            return Preconditions.checkNotNullFromComponent(this.favoritesFeatureDependencies.rxSchedulers());
        }
    }

    /**
     * The search repository is consumed only by CityFavoritesPresenter.
     */
    public static final class com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_searchRepository implements Provider<SearchRepository> {
        public final FavoritesFeatureDependencies favoritesFeatureDependencies;

        public com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_searchRepository(FavoritesFeatureDependencies favoritesFeatureDependencies) {
            this.favoritesFeatureDependencies = favoritesFeatureDependencies;
        }

        @Override
        public SearchRepository get() {
            return Preconditions.checkNotNullFromComponent(this.favoritesFeatureDependencies.searchRepository());
        }
    }

    /**
     * The string provider is consumed only by CityFavoritesPresenter. A null from the accessor
     * fails when that presenter is first created, not when this component is built.
     */
    public static final class com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_stringProvider implements Provider<StringProvider> {
        public final FavoritesFeatureDependencies favoritesFeatureDependencies;

        public com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_stringProvider(FavoritesFeatureDependencies favoritesFeatureDependencies) {
            this.favoritesFeatureDependencies = favoritesFeatureDependencies;
        }

        @Override
        public StringProvider get() {
            return Preconditions.checkNotNullFromComponent(this.favoritesFeatureDependencies.stringProvider());
        }
    }
}
