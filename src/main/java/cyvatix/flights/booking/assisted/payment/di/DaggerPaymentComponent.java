/*
 * Builds the object graph behind the assisted-booking payment screen, ending in a single
 * PaymentPresenter. A caller obtains a Factory through factory() and passes a Dependencies object
 * to create(), and the constructor then runs initialize() once. initialize() wraps each
 * Dependencies getter in a small Provider class and chains factory providers into trackers, use
 * cases, router, statistics and validator, which all feed the presenter's provider. The presenter,
 * router and payment statistics are held in DoubleCheck providers, so each is built at most once
 * per component; the other bindings are not cached here. Nothing is built until getPresenter()
 * first calls get().
 */
package cyvatix.flights.booking.assisted.payment.di;

import cyvatix.common.navigation.AppRouter;
import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository;
import cyvatix.flights.booking.assisted.payment.PaymentPresenter;
import cyvatix.flights.booking.assisted.payment.PaymentPresenter_Factory;
import cyvatix.flights.booking.assisted.payment.PaymentRouter;
import cyvatix.flights.booking.assisted.payment.PaymentRouter_Factory;
import cyvatix.flights.booking.assisted.payment.statistics.PaymentStatistics;
import cyvatix.flights.booking.assisted.payment.statistics.PaymentStatistics_Factory;
import cyvatix.flights.booking.assisted.payment.validator.PaymentCardValidator;
import cyvatix.flights.booking.assisted.payment.validator.PaymentCardValidator_Factory;
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository;
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository;
import cyvatix.flights.booking.assisted.repository.InsurancesRepository;
import cyvatix.flights.booking.assisted.statistics.AddSsrResponseTracker;
import cyvatix.flights.booking.assisted.statistics.AddSsrResponseTracker_Factory;
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;
import cyvatix.flights.booking.assisted.statistics.CancelThreeDSecureVerificationResponseTracker;
import cyvatix.flights.booking.assisted.statistics.CancelThreeDSecureVerificationResponseTracker_Factory;
import cyvatix.flights.booking.assisted.statistics.GetOrderResponseTracker;
import cyvatix.flights.booking.assisted.statistics.GetOrderResponseTracker_Factory;
import cyvatix.flights.booking.assisted.statistics.PayResponseTracker;
import cyvatix.flights.booking.assisted.statistics.PayResponseTracker_Factory;
import cyvatix.flights.booking.assisted.usecase.CancelThreeDSecureVerificationUseCase;
import cyvatix.flights.booking.assisted.usecase.CancelThreeDSecureVerificationUseCase_Factory;
import cyvatix.flights.booking.assisted.usecase.GetOrderUseCase;
import cyvatix.flights.booking.assisted.usecase.GetOrderUseCase_Factory;
import cyvatix.flights.booking.assisted.usecase.PayOrderUseCase;
import cyvatix.flights.booking.assisted.usecase.PayOrderUseCase_Factory;
import cyvatix.flights.booking.paymentsuccess.api.CheckNewPaymentSuccessEnabledUseCase;
import cyvatix.flights.booking.paymentsuccess.api.PaymentSuccessNavigator;
import cyvatix.profile.flightsbookinginfo.domain.repository.FlightsBookingInfoRepository;
import cyvatix.profile.flightsbookinginfo.domain.usecase.SaveFlightsBookingInfoUseCase;
import cyvatix.profile.flightsbookinginfo.domain.usecase.SaveFlightsBookingInfoUseCase_Factory;

import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.repositories.date.LocalDateRepository_Factory;
import ru.cyvatix.source.DeviceDataProvider;

/**
 * Every provider field is filled by initialize(), so a field read before construction finishes is
 * null. The only way in from outside is factory().create(...).
 */
public final class DaggerPaymentComponent implements PaymentComponent {

    /**
     * Provider fields shared by initialize() and getPresenter(). Presenter, router and payment
     * statistics are DoubleCheck-wrapped singletons per component. Every other field hands out
     * whatever its factory or Dependencies getter yields on each get().
     */
    public Provider<AddSsrResponseTracker> addSsrResponseTrackerProvider;
    public Provider<CancelThreeDSecureVerificationResponseTracker> cancelThreeDSecureVerificationResponseTrackerProvider;
    public Provider<CancelThreeDSecureVerificationUseCase> cancelThreeDSecureVerificationUseCaseProvider;
    public Provider<AdditionalBaggageRepository> getAdditionalBaggageRepositoryProvider;
    public Provider<AdditionalServicesRepository> getAdditionalServicesRepositoryProvider;
    public Provider<AppRouter> getAppRouterProvider;
    public Provider<AssistedBookingRepository> getAssistedBookingRepositoryProvider;
    public Provider<AssistedBookingStatistics> getAssistedBookingStatisticsProvider;
    public Provider<BookingParamsRepository> getBookingParamsRepositoryProvider;
    public Provider<CheckNewPaymentSuccessEnabledUseCase> getCheckNewPaymentSuccessEnabledUseCaseProvider;
    public Provider<DevSettings> getDevSettingsProvider;
    public Provider<DeviceDataProvider> getDeviceDataProvider;
    public Provider<FlightsBookingInfoRepository> getFlightsBookingInfoRepositoryProvider;
    public Provider<AssistedBookingInitDataRepository> getInitDataRepositoryProvider;
    public Provider<InsurancesRepository> getInsurancesRepositoryProvider;
    public Provider<GetOrderResponseTracker> getOrderResponseTrackerProvider;
    public Provider<GetOrderUseCase> getOrderUseCaseProvider;
    public Provider<PaymentSuccessNavigator> getPaymentSuccessNavigatorProvider;
    public Provider<StringProvider> getStringProvider;
    public Provider<PayOrderUseCase> payOrderUseCaseProvider;
    public Provider<PayResponseTracker> payResponseTrackerProvider;
    public Provider<PaymentCardValidator> paymentCardValidatorProvider;
    public Provider<PaymentPresenter> paymentPresenterProvider;
    public Provider<PaymentRouter> paymentRouterProvider;
    public Provider<PaymentStatistics> paymentStatisticsProvider;
    public Provider<SaveFlightsBookingInfoUseCase> saveFlightsBookingInfoUseCaseProvider;

    /**
     * Private, so a Dependencies object reaches the graph only through Factory.create(), which has
     * already rejected null. Running initialize() here means every provider is set before
     * getPresenter() can be called.
     */
    private DaggerPaymentComponent(PaymentComponent.Dependencies dependencies) {
        initialize(dependencies);
    }

    /**
     * Factory has no state, so a fresh instance per call costs nothing, and any number of
     * independent components can be created from it.
     */
    public static PaymentComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Order matters: each provider is assigned before it is passed into a later factory, because
     * the factories capture the provider reference they are given. Moving a line above the
     * assignment it reads would capture null. Calling this method again replaces every field,
     * including the DoubleCheck ones, so a later getPresenter() would build a second presenter.
     */
    public final void initialize(final PaymentComponent.Dependencies dependencies) {
        // Each wrapper only stores the Dependencies reference. The matching getter is called on
        // each get(), not here, so a getter that returns null fails only when the graph is
        // resolved.
        getAdditionalBaggageRepositoryProvider = new cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getAdditionalBaggageRepository(dependencies);
        getAdditionalServicesRepositoryProvider = new cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getAdditionalServicesRepository(dependencies);
        getInitDataRepositoryProvider = new cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getInitDataRepository(dependencies);
        getBookingParamsRepositoryProvider = new cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getBookingParamsRepository(dependencies);
        getInsurancesRepositoryProvider = new cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getInsurancesRepository(dependencies);
        getAssistedBookingRepositoryProvider = new cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getAssistedBookingRepository(dependencies);
        // The one AssistedBookingStatistics provider is reused by four trackers and by
        // PaymentStatistics. That is why it must be set before any of those factories below.
        getAssistedBookingStatisticsProvider = new cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getAssistedBookingStatistics(dependencies);
        // Feeds both GetOrderUseCase and PayOrderUseCase. Since it is not cached, each use case
        // can receive its own tracker instance.
        getOrderResponseTrackerProvider = GetOrderResponseTracker_Factory.create(getAssistedBookingStatisticsProvider);
        getOrderUseCaseProvider = GetOrderUseCase_Factory.create(getAssistedBookingRepositoryProvider, getOrderResponseTrackerProvider);
        addSsrResponseTrackerProvider = AddSsrResponseTracker_Factory.create(getAssistedBookingStatisticsProvider);
        payResponseTrackerProvider = PayResponseTracker_Factory.create(getAssistedBookingStatisticsProvider);
        // The pay use case takes the same repository as GetOrderUseCase plus three trackers:
        // order, SSR and pay. They are in that argument order, which must match the factory's
        // parameter order.
        payOrderUseCaseProvider = PayOrderUseCase_Factory.create(getAssistedBookingRepositoryProvider, getOrderResponseTrackerProvider, addSsrResponseTrackerProvider, payResponseTrackerProvider);
        getAppRouterProvider = new cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getAppRouter(dependencies);
        getPaymentSuccessNavigatorProvider = new cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getPaymentSuccessNavigator(dependencies);
        getStringProvider = new cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getStringProvider(dependencies);
        // DoubleCheck keeps one router per component. It combines the app router, the
        // payment-success navigator and the string provider, all three taken from Dependencies.
        paymentRouterProvider = DoubleCheck.provider(PaymentRouter_Factory.create(getAppRouterProvider, getPaymentSuccessNavigatorProvider, getStringProvider));
        // Also cached once per component. It shares the same statistics source as the uncached
        // trackers above.
        paymentStatisticsProvider = DoubleCheck.provider(PaymentStatistics_Factory.create(getAssistedBookingStatisticsProvider));
        getDevSettingsProvider = new cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getDevSettings(dependencies);
        // The validator's only input is DevSettings. It is not cached, so each resolution of the
        // presenter's graph asks the factory again.
        paymentCardValidatorProvider = PaymentCardValidator_Factory.create(getDevSettingsProvider);
        getCheckNewPaymentSuccessEnabledUseCaseProvider = new cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getCheckNewPaymentSuccessEnabledUseCase(dependencies);
        getFlightsBookingInfoRepositoryProvider = new cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getFlightsBookingInfoRepository(dependencies);
        getDeviceDataProvider = new cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getDeviceDataProvider(dependencies);
        // The date repository is created from its own factory with no input from Dependencies.
        // Only the booking-info repository and the device data come from outside.
        saveFlightsBookingInfoUseCaseProvider = SaveFlightsBookingInfoUseCase_Factory.create(getFlightsBookingInfoRepositoryProvider, getDeviceDataProvider, LocalDateRepository_Factory.create());
        cancelThreeDSecureVerificationResponseTrackerProvider = CancelThreeDSecureVerificationResponseTracker_Factory.create(getAssistedBookingStatisticsProvider);
        // The 3-D Secure cancel path uses the shared booking repository with its own response
        // tracker, built just above from the shared statistics provider.
        cancelThreeDSecureVerificationUseCaseProvider = CancelThreeDSecureVerificationUseCase_Factory.create(getAssistedBookingRepositoryProvider, cancelThreeDSecureVerificationResponseTrackerProvider);
        // Assigned last because it consumes thirteen of the providers above: five repositories,
        // then the order, pay, router, statistics, validator, payment-success check, save-info and
        // cancel providers. The argument order must stay aligned with the presenter factory's
        // parameters. DoubleCheck builds the presenter lazily on first get() with locking, then
        // returns the same instance.
        paymentPresenterProvider = DoubleCheck.provider(PaymentPresenter_Factory.create(getAdditionalBaggageRepositoryProvider, getAdditionalServicesRepositoryProvider, getInitDataRepositoryProvider, getBookingParamsRepositoryProvider, getInsurancesRepositoryProvider, getOrderUseCaseProvider, payOrderUseCaseProvider, paymentRouterProvider, paymentStatisticsProvider, paymentCardValidatorProvider, getCheckNewPaymentSuccessEnabledUseCaseProvider, saveFlightsBookingInfoUseCaseProvider, cancelThreeDSecureVerificationUseCaseProvider));
    }

    @Override
    public PaymentPresenter getPresenter() {
        // The first call resolves the whole presenter graph, which calls the needed Dependencies
        // getters. A null from any of them throws from here. Later calls return the cached
        // presenter without touching Dependencies again.
        return paymentPresenterProvider.get();
    }

    /**
     * Private constructor, so instances come only from DaggerPaymentComponent.factory().
     */
    public static final class Factory implements PaymentComponent.Factory {

        private Factory() {
        }

        @Override
        public PaymentComponent create(PaymentComponent.Dependencies component) {
            // Fails fast with NullPointerException on a null argument. Without it, the error would
            // appear only later, inside a wrapper's get().
            Preconditions.checkNotNull(component);
            return new DaggerPaymentComponent(component);
        }
    }

    /**
     * Each wrapper class below has the same shape: it keeps the Dependencies reference and
     * forwards get() to one getter. The returned value is not stored, so each get() asks the
     * getter again.
     */
    public static final class cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getAdditionalBaggageRepository implements Provider<AdditionalBaggageRepository> {

        public final PaymentComponent.Dependencies dependencies;

        public cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getAdditionalBaggageRepository(PaymentComponent.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public AdditionalBaggageRepository get() {
            // checkNotNullFromComponent throws NullPointerException when the getter returns null
            // and otherwise returns the value unchanged.
            return Preconditions.checkNotNullFromComponent(dependencies.getAdditionalBaggageRepository());
        }
    }

    /**
     * Read only by the presenter factory, as its second argument.
     */
    public static final class cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getAdditionalServicesRepository implements Provider<AdditionalServicesRepository> {

        public final PaymentComponent.Dependencies dependencies;

        public cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getAdditionalServicesRepository(PaymentComponent.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public AdditionalServicesRepository get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getAdditionalServicesRepository());
        }
    }

    /**
     * Its only consumer is the router factory, whose result is cached by DoubleCheck. So the
     * getter is read once per component through that path.
     */
    public static final class cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getAppRouter implements Provider<AppRouter> {

        public final PaymentComponent.Dependencies dependencies;

        public cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getAppRouter(PaymentComponent.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public AppRouter get() {
            // Same null rule as the other wrappers: a null router aborts creation of the router
            // and therefore of the presenter.
            return Preconditions.checkNotNullFromComponent(dependencies.getAppRouter());
        }
    }

    /**
     * The most widely shared external input. The order, pay and 3-D Secure cancel use cases all
     * receive this provider.
     */
    public static final class cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getAssistedBookingRepository implements Provider<AssistedBookingRepository> {

        public final PaymentComponent.Dependencies dependencies;

        public cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getAssistedBookingRepository(PaymentComponent.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public AssistedBookingRepository get() {
            // Each of the three use-case factories that resolves this provider calls the getter
            // again, so the Dependencies implementation decides whether they share one repository.
            return Preconditions.checkNotNullFromComponent(dependencies.getAssistedBookingRepository());
        }
    }

    /**
     * The source behind all four trackers and PaymentStatistics. A null here breaks every one of
     * those bindings, not just one.
     */
    public static final class cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getAssistedBookingStatistics implements Provider<AssistedBookingStatistics> {

        public final PaymentComponent.Dependencies dependencies;

        public cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getAssistedBookingStatistics(PaymentComponent.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public AssistedBookingStatistics get() {
            // Repeated calls happen once per tracker resolution, because the trackers themselves
            // are not cached by this component.
            return Preconditions.checkNotNullFromComponent(dependencies.getAssistedBookingStatistics());
        }
    }

    /**
     * Passed straight into the presenter factory, with no use case in between.
     */
    public static final class cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getBookingParamsRepository implements Provider<BookingParamsRepository> {

        public final PaymentComponent.Dependencies dependencies;

        public cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getBookingParamsRepository(PaymentComponent.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public BookingParamsRepository get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getBookingParamsRepository());
        }
    }

    /**
     * Passed directly to the presenter, next to the router that uses the payment-success
     * navigator.
     */
    public static final class cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getCheckNewPaymentSuccessEnabledUseCase implements Provider<CheckNewPaymentSuccessEnabledUseCase> {

        public final PaymentComponent.Dependencies dependencies;

        public cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getCheckNewPaymentSuccessEnabledUseCase(PaymentComponent.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public CheckNewPaymentSuccessEnabledUseCase get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getCheckNewPaymentSuccessEnabledUseCase());
        }
    }

    /**
     * Consumed only by SaveFlightsBookingInfoUseCase, together with the booking-info repository
     * and the locally built date repository.
     */
    public static final class cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getDeviceDataProvider implements Provider<DeviceDataProvider> {

        public final PaymentComponent.Dependencies dependencies;

        public cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getDeviceDataProvider(PaymentComponent.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public DeviceDataProvider get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getDeviceDataProvider());
        }
    }

    /**
     * Used only by PaymentCardValidator. Because the validator is not cached, this getter can be
     * read each time a validator is built.
     */
    public static final class cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getDevSettings implements Provider<DevSettings> {

        public final PaymentComponent.Dependencies dependencies;

        public cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getDevSettings(PaymentComponent.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public DevSettings get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getDevSettings());
        }
    }

    /**
     * The second input of the save-booking-info use case. It is resolved with the device data each
     * time that use case is built.
     */
    public static final class cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getFlightsBookingInfoRepository implements Provider<FlightsBookingInfoRepository> {

        public final PaymentComponent.Dependencies dependencies;

        public cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getFlightsBookingInfoRepository(PaymentComponent.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public FlightsBookingInfoRepository get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getFlightsBookingInfoRepository());
        }
    }

    /**
     * Exposed as getInitDataRepository on Dependencies even though the bound type is
     * AssistedBookingInitDataRepository. The wrapper's name follows the getter, not the type.
     */
    public static final class cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getInitDataRepository implements Provider<AssistedBookingInitDataRepository> {

        public final PaymentComponent.Dependencies dependencies;

        public cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getInitDataRepository(PaymentComponent.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public AssistedBookingInitDataRepository get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getInitDataRepository());
        }
    }

    /**
     * The fifth repository in the presenter's argument list, directly before the order use case.
     */
    public static final class cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getInsurancesRepository implements Provider<InsurancesRepository> {

        public final PaymentComponent.Dependencies dependencies;

        public cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getInsurancesRepository(PaymentComponent.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public InsurancesRepository get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getInsurancesRepository());
        }
    }

    /**
     * Paired with the app router inside PaymentRouter. Since the router is cached, this getter is
     * read once per component through that path.
     */
    public static final class cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getPaymentSuccessNavigator implements Provider<PaymentSuccessNavigator> {

        public final PaymentComponent.Dependencies dependencies;

        public cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getPaymentSuccessNavigator(PaymentComponent.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public PaymentSuccessNavigator get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getPaymentSuccessNavigator());
        }
    }

    /**
     * Third input of the router factory. The presenter reaches the string provider only through
     * the router.
     */
    public static final class cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getStringProvider implements Provider<StringProvider> {

        public final PaymentComponent.Dependencies dependencies;

        public cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getStringProvider(PaymentComponent.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public StringProvider get() {
            // A null string provider fails the router's creation, and with it the first
            // getPresenter() call.
            return Preconditions.checkNotNullFromComponent(dependencies.getStringProvider());
        }
    }
}
