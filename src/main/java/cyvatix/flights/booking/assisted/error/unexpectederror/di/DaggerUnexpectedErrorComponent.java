/*
 * Builds the object graph behind the unexpected-error screen. Factory.create checks its two inputs
 * and passes them to initialize, which wires providers in dependency order. The router, the init
 * params, the booking statistics and the click-data repository are read from
 * UnexpectedErrorDependencies. The model is wrapped as a fixed instance. The view model provider
 * sits at the end of that chain and is reached through a one-entry ViewModelFactory. No provider
 * is cached, so each get on the view model provider builds a new view model with its own router
 * and statistics.
 */
package cyvatix.flights.booking.assisted.error.unexpectederror.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cyvatix.common.di.android.viewmodel.ViewModelFactory;
import cyvatix.common.navigation.AppRouter;
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.error.unexpectederror.UnexpectedErrorRouter;
import cyvatix.flights.booking.assisted.error.unexpectederror.UnexpectedErrorRouter_Factory;
import cyvatix.flights.booking.assisted.error.unexpectederror.UnexpectedErrorStatistics;
import cyvatix.flights.booking.assisted.error.unexpectederror.UnexpectedErrorStatistics_Factory;
import cyvatix.flights.booking.assisted.error.unexpectederror.UnexpectedErrorViewModel;
import cyvatix.flights.booking.assisted.error.unexpectederror.UnexpectedErrorViewModel_Factory;
import cyvatix.flights.booking.assisted.error.unexpectederror.model.UnexpectedErrorModel;
import cyvatix.flights.booking.assisted.repository.ClickDataRepository;
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Both warnings are suppressed because the map below casts a typed provider to a raw Provider so
 * it fits the Provider<ViewModel> value type.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerUnexpectedErrorComponent implements UnexpectedErrorComponent {
    // Every provider field is set once in initialize; the dependency-backed ones call back into
    // UnexpectedErrorDependencies on every get rather than keeping a value.
    public Provider<AppRouter> getAppRouterProvider;

    public Provider<AssistedBookingInitParams> getAssistedBookingInitParamsProvider;

    public Provider<UnexpectedErrorRouter> unexpectedErrorRouterProvider;

    public Provider<AssistedBookingStatistics> getAssistedBookingStatisticsProvider;

    // Returns the same UnexpectedErrorModel instance given to create on every get, so all
    // statistics objects built here see one model.
    public Provider<UnexpectedErrorModel> modelProvider;

    public Provider<UnexpectedErrorStatistics> unexpectedErrorStatisticsProvider;

    public Provider<ClickDataRepository> getClickDataRepositoryProvider;

    // Unscoped: two calls to get give two distinct view models, each with freshly built router and
    // statistics dependencies.
    public Provider<UnexpectedErrorViewModel> unexpectedErrorViewModelProvider;

    private DaggerUnexpectedErrorComponent(
    UnexpectedErrorDependencies unexpectedErrorDependenciesParam,
    UnexpectedErrorModel modelParam) {

        // Must run inside the constructor, because getViewModelFactory reads fields that stay null
        // until initialize has filled them.
        initialize(unexpectedErrorDependenciesParam, modelParam);
    }

    // The returned Factory holds no state, so a new one per call behaves the same as a shared one.
    public static UnexpectedErrorComponent.Factory factory() {
        return new Factory();
    }

    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
    ) {
        // The map holds exactly one entry. A ViewModelFactory asked for any other ViewModel class
        // finds no provider here. The raw cast is needed because
        // Provider<UnexpectedErrorViewModel> is not a subtype of Provider<ViewModel> under Java
        // generics.
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(UnexpectedErrorViewModel.class, (Provider) unexpectedErrorViewModelProvider);
    }

    public final ViewModelFactory viewModelFactory() {
        // A new ViewModelFactory and map are made on each call, but they all share the same
        // underlying view model provider.
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final UnexpectedErrorDependencies unexpectedErrorDependenciesParam,
    final UnexpectedErrorModel modelParam) {
            // Order matters: the router factory below reads this field and the init-params
            // provider, so both must be assigned before it.
            this.getAppRouterProvider = new cyvatix_flights_booking_assisted_error_unexpectederror_di_UnexpectedErrorDependencies_getAppRouter(unexpectedErrorDependenciesParam);
        // The local variable and the field refer to the same provider object, so the router and
        // the view model draw init params from one source.
        cyvatix_flights_booking_assisted_error_unexpectederror_di_UnexpectedErrorDependencies_getAssistedBookingInitParams assistedBookingInitParamsProvider = new cyvatix_flights_booking_assisted_error_unexpectederror_di_UnexpectedErrorDependencies_getAssistedBookingInitParams(unexpectedErrorDependenciesParam);
        this.getAssistedBookingInitParamsProvider = assistedBookingInitParamsProvider;
        this.unexpectedErrorRouterProvider = UnexpectedErrorRouter_Factory.create(getAppRouterProvider, assistedBookingInitParamsProvider);
        this.getAssistedBookingStatisticsProvider = new cyvatix_flights_booking_assisted_error_unexpectederror_di_UnexpectedErrorDependencies_getAssistedBookingStatistics(unexpectedErrorDependenciesParam);
        // InstanceFactory hands back modelParam itself and rejects a null instance, although
        // create has already checked for null.
        this.modelProvider = InstanceFactory.create(modelParam);
        this.unexpectedErrorStatisticsProvider = UnexpectedErrorStatistics_Factory.create(getAssistedBookingStatisticsProvider, modelProvider);
        this.getClickDataRepositoryProvider = new cyvatix_flights_booking_assisted_error_unexpectederror_di_UnexpectedErrorDependencies_getClickDataRepository(unexpectedErrorDependenciesParam);
        // Assigned last because it consumes the router, statistics, init-params and click-data
        // providers set above.
        this.unexpectedErrorViewModelProvider = UnexpectedErrorViewModel_Factory.create(unexpectedErrorRouterProvider, unexpectedErrorStatisticsProvider, getAssistedBookingInitParamsProvider, getClickDataRepositoryProvider);
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // Delegates to viewModelFactory, so each call yields a new factory object.
        return viewModelFactory();
    }

    public static final class Factory implements UnexpectedErrorComponent.Factory {
        private Factory() {
        }

        @Override
        public UnexpectedErrorComponent create(UnexpectedErrorModel model,
                UnexpectedErrorDependencies unexpectedErrorDependencies) {
            // Both arguments are checked before anything is built, so a null input fails here with
            // a NullPointerException rather than later during a get.
            Preconditions.checkNotNull(model);
            Preconditions.checkNotNull(unexpectedErrorDependencies);
            return new DaggerUnexpectedErrorComponent(unexpectedErrorDependencies, model);
        }
    }

    // Adapts one getter of UnexpectedErrorDependencies to the Provider interface, keeping a
    // reference to the dependencies object rather than to the returned value.
    public static final class cyvatix_flights_booking_assisted_error_unexpectederror_di_UnexpectedErrorDependencies_getAppRouter implements Provider<AppRouter> {
        public final UnexpectedErrorDependencies unexpectedErrorDependencies;

        public cyvatix_flights_booking_assisted_error_unexpectederror_di_UnexpectedErrorDependencies_getAppRouter(UnexpectedErrorDependencies unexpectedErrorDependencies) {
            this.unexpectedErrorDependencies = unexpectedErrorDependencies;
        }

        @Override
        public AppRouter get() {
            // Calls getAppRouter anew on every get and throws a NullPointerException if the
            // dependencies return null.
            return Preconditions.checkNotNullFromComponent(unexpectedErrorDependencies.getAppRouter());
        }
    }

    public static final class cyvatix_flights_booking_assisted_error_unexpectederror_di_UnexpectedErrorDependencies_getAssistedBookingInitParams implements Provider<AssistedBookingInitParams> {
        public final UnexpectedErrorDependencies unexpectedErrorDependencies;

        public cyvatix_flights_booking_assisted_error_unexpectederror_di_UnexpectedErrorDependencies_getAssistedBookingInitParams(UnexpectedErrorDependencies unexpectedErrorDependencies) {
            this.unexpectedErrorDependencies = unexpectedErrorDependencies;
        }

        @Override
        public AssistedBookingInitParams get() {
            // Same per-call lookup and null rejection, applied to the init params.
            return Preconditions.checkNotNullFromComponent(unexpectedErrorDependencies.getAssistedBookingInitParams());
        }
    }

    public static final class cyvatix_flights_booking_assisted_error_unexpectederror_di_UnexpectedErrorDependencies_getAssistedBookingStatistics implements Provider<AssistedBookingStatistics> {
        public final UnexpectedErrorDependencies unexpectedErrorDependencies;

        public cyvatix_flights_booking_assisted_error_unexpectederror_di_UnexpectedErrorDependencies_getAssistedBookingStatistics(UnexpectedErrorDependencies unexpectedErrorDependencies) {
            this.unexpectedErrorDependencies = unexpectedErrorDependencies;
        }

        @Override
        public AssistedBookingStatistics get() {
            // Same per-call lookup and null rejection, applied to the booking statistics.
            return Preconditions.checkNotNullFromComponent(unexpectedErrorDependencies.getAssistedBookingStatistics());
        }
    }

    public static final class cyvatix_flights_booking_assisted_error_unexpectederror_di_UnexpectedErrorDependencies_getClickDataRepository implements Provider<ClickDataRepository> {
        public final UnexpectedErrorDependencies unexpectedErrorDependencies;

        public cyvatix_flights_booking_assisted_error_unexpectederror_di_UnexpectedErrorDependencies_getClickDataRepository(UnexpectedErrorDependencies unexpectedErrorDependencies) {
            this.unexpectedErrorDependencies = unexpectedErrorDependencies;
        }

        @Override
        public ClickDataRepository get() {
            // Same per-call lookup and null rejection, applied to the click-data repository.
            return Preconditions.checkNotNullFromComponent(unexpectedErrorDependencies.getClickDataRepository());
        }
    }
}
