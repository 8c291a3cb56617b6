/*
 * Wires the fare selector presenter from an external Dependencies object. Four providers relay the
 * init-data repository, the booking-params repository, the router and the booking statistics from
 * those dependencies. A fare-selector statistics provider and the presenter provider are layered
 * on top of them. Both of those are wrapped in DoubleCheck, so within one component instance the
 * first getPresenter call builds the presenter and every later call returns that same object.
 * Creating a new component through Factory.create yields a separate presenter and statistics pair.
 */
package cyvatix.flights.booking.assisted.fareselector.di;

import cyvatix.common.navigation.AppRouter;
import cyvatix.flights.booking.assisted.fareselector.FareSelectorPresenter;
import cyvatix.flights.booking.assisted.fareselector.FareSelectorPresenter_Factory;
import cyvatix.flights.booking.assisted.fareselector.statistics.FareSelectorStatistics;
import cyvatix.flights.booking.assisted.fareselector.statistics.FareSelectorStatistics_Factory;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository;
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerFareSelectorComponent implements FareSelectorComponent {
    // Fields are assigned only in initialize; the four dependency-backed ones re-query
    // Dependencies on each get.
    public Provider<AssistedBookingInitDataRepository> getAssistedBookingInitDataRepositoryProvider;

    public Provider<BookingParamsRepository> getBookingParamsRepositoryProvider;

    public Provider<AppRouter> getAppRouterProvider;

    public Provider<AssistedBookingStatistics> getAssistedBookingStatisticsProvider;

    // Holds a DoubleCheck-wrapped provider, so the statistics object is built on first use and
    // then reused by this component.
    public Provider<FareSelectorStatistics> fareSelectorStatisticsProvider;

    public Provider<FareSelectorPresenter> fareSelectorPresenterProvider;

    private DaggerFareSelectorComponent(FareSelectorComponent.Dependencies dependenciesParam) {

        // Runs before the instance is returned, so getPresenter never sees unassigned providers.
        initialize(dependenciesParam);
    }

    // The Factory has no fields; each call returns an equivalent new instance.
    public static FareSelectorComponent.Factory factory() {
        return new Factory();
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final Dependencies dependenciesParam) {
            this.getAssistedBookingInitDataRepositoryProvider = new cyvatix_flights_booking_assisted_fareselector_di_FareSelectorComponent_Dependencies_getAssistedBookingInitDataRepository(dependenciesParam);
        this.getBookingParamsRepositoryProvider = new cyvatix_flights_booking_assisted_fareselector_di_FareSelectorComponent_Dependencies_getBookingParamsRepository(dependenciesParam);
        this.getAppRouterProvider = new cyvatix_flights_booking_assisted_fareselector_di_FareSelectorComponent_Dependencies_getAppRouter(dependenciesParam);
        this.getAssistedBookingStatisticsProvider = new cyvatix_flights_booking_assisted_fareselector_di_FareSelectorComponent_Dependencies_getAssistedBookingStatistics(dependenciesParam);
        // DoubleCheck caches the first result of the wrapped factory and returns it on later gets,
        // using double-checked locking so concurrent first calls still produce one instance.
        this.fareSelectorStatisticsProvider = DoubleCheck.provider(FareSelectorStatistics_Factory.create(getAssistedBookingStatisticsProvider));
        // The presenter factory receives the cached statistics provider, so any statistics it
        // obtains is the single per-component instance. The presenter itself is cached the same
        // way.
        this.fareSelectorPresenterProvider = DoubleCheck.provider(FareSelectorPresenter_Factory.create(getAssistedBookingInitDataRepositoryProvider, getBookingParamsRepositoryProvider, getAppRouterProvider, fareSelectorStatisticsProvider));
    }

    @Override
    public FareSelectorPresenter getPresenter() {
        // Returns the same presenter on every call for this component, because the provider is
        // DoubleCheck-wrapped.
        return fareSelectorPresenterProvider.get();
    }

    public static final class Factory implements FareSelectorComponent.Factory {
        private Factory() {
        }

        @Override
        public FareSelectorComponent create(FareSelectorComponent.Dependencies dependencies) {
            // A null dependencies object is rejected here with a NullPointerException before any
            // provider is created.
            Preconditions.checkNotNull(dependencies);
            return new DaggerFareSelectorComponent(dependencies);
        }
    }

    // Relays getAssistedBookingInitDataRepository through the Provider interface, reading from the
    // stored dependencies on each get.
    public static final class cyvatix_flights_booking_assisted_fareselector_di_FareSelectorComponent_Dependencies_getAssistedBookingInitDataRepository implements Provider<AssistedBookingInitDataRepository> {
        public final FareSelectorComponent.Dependencies dependencies;

        public cyvatix_flights_booking_assisted_fareselector_di_FareSelectorComponent_Dependencies_getAssistedBookingInitDataRepository(FareSelectorComponent.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public AssistedBookingInitDataRepository get() {
            // A null result from the dependencies is turned into a NullPointerException here
            // instead of being passed to the presenter.
            return Preconditions.checkNotNullFromComponent(dependencies.getAssistedBookingInitDataRepository());
        }
    }

    public static final class cyvatix_flights_booking_assisted_fareselector_di_FareSelectorComponent_Dependencies_getBookingParamsRepository implements Provider<BookingParamsRepository> {
        public final FareSelectorComponent.Dependencies dependencies;

        public cyvatix_flights_booking_assisted_fareselector_di_FareSelectorComponent_Dependencies_getBookingParamsRepository(FareSelectorComponent.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public BookingParamsRepository get() {
            // Same relay and null rejection, applied to the booking-params repository.
            return Preconditions.checkNotNullFromComponent(dependencies.getBookingParamsRepository());
        }
    }

    public static final class cyvatix_flights_booking_assisted_fareselector_di_FareSelectorComponent_Dependencies_getAppRouter implements Provider<AppRouter> {
        public final FareSelectorComponent.Dependencies dependencies;

        public cyvatix_flights_booking_assisted_fareselector_di_FareSelectorComponent_Dependencies_getAppRouter(FareSelectorComponent.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public AppRouter get() {
            // Same relay and null rejection, applied to the router.
            return Preconditions.checkNotNullFromComponent(dependencies.getAppRouter());
        }
    }

    public static final class cyvatix_flights_booking_assisted_fareselector_di_FareSelectorComponent_Dependencies_getAssistedBookingStatistics implements Provider<AssistedBookingStatistics> {
        public final FareSelectorComponent.Dependencies dependencies;

        public cyvatix_flights_booking_assisted_fareselector_di_FareSelectorComponent_Dependencies_getAssistedBookingStatistics(FareSelectorComponent.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public AssistedBookingStatistics get() {
            // Same relay and null rejection, applied to the booking statistics, which feed the
            // cached fare-selector statistics.
            return Preconditions.checkNotNullFromComponent(dependencies.getAssistedBookingStatistics());
        }
    }
}
