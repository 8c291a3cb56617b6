/*
 * Lets Dagger build PaymentPresenter. It holds one Provider per constructor parameter and resolves
 * all of them each time a presenter is made. The static create gives the factory a graph can hold,
 * and newInstance is the single place the constructor is called, reached from get() with the
 * provided values. Nothing is resolved when the factory is built.
 */
package cyvatix.flights.booking.assisted.payment;

import cyvatix.flights.booking.assisted.payment.statistics.PaymentStatistics;
import cyvatix.flights.booking.assisted.payment.validator.PaymentCardValidator;
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository;
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository;
import cyvatix.flights.booking.assisted.repository.InsurancesRepository;
import cyvatix.flights.booking.assisted.usecase.CancelThreeDSecureVerificationUseCase;
import cyvatix.flights.booking.assisted.usecase.GetOrderUseCase;
import cyvatix.flights.booking.assisted.usecase.PayOrderUseCase;
import cyvatix.flights.booking.paymentsuccess.api.CheckNewPaymentSuccessEnabledUseCase;
import cyvatix.profile.flightsbookinginfo.domain.usecase.SaveFlightsBookingInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PaymentPresenter on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class PaymentPresenter_Factory implements Factory<PaymentPresenter> {
  /**
   * One provider per PaymentPresenter constructor parameter, kept in the constructor's order; none
   * is read until get() runs.
   */
  public final Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider;

  public final Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider;

  /**
   * The presenter reads the order id, the tariffs, the offered services and the gate info through
   * this provider's repository.
   */
  public final Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider;

  public final Provider<BookingParamsRepository> bookingParamsRepositoryProvider;

  public final Provider<InsurancesRepository> insurancesRepositoryProvider;

  /**
   * The use case behind reloading the order after 3-D Secure.
   */
  public final Provider<GetOrderUseCase> getOrderProvider;

  /**
   * The use case behind the pay call itself.
   */
  public final Provider<PayOrderUseCase> payOrderProvider;

  /**
   * The router the presenter uses for the legal page, order details, 3-D Secure and success
   * screens.
   */
  public final Provider<PaymentRouter> routerProvider;

  public final Provider<PaymentStatistics> statisticsProvider;

  /**
   * The validator behind the card errors the presenter binds.
   */
  public final Provider<PaymentCardValidator> paymentCardValidatorProvider;

  public final Provider<CheckNewPaymentSuccessEnabledUseCase> checkNewPaymentSuccessEnabledProvider;

  public final Provider<SaveFlightsBookingInfoUseCase> saveFlightsBookingInfoProvider;

  /**
   * The use case the presenter calls when the user backs out of 3-D Secure.
   */
  public final Provider<CancelThreeDSecureVerificationUseCase> cancelThreeDSecureVerificationProvider;

  /**
   * Stores the thirteen providers as given, without calling or checking any of them.
   */
  public PaymentPresenter_Factory(Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider, Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider, Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider, Provider<BookingParamsRepository> bookingParamsRepositoryProvider, Provider<InsurancesRepository> insurancesRepositoryProvider, Provider<GetOrderUseCase> getOrderProvider, Provider<PayOrderUseCase> payOrderProvider, Provider<PaymentRouter> routerProvider, Provider<PaymentStatistics> statisticsProvider, Provider<PaymentCardValidator> paymentCardValidatorProvider, Provider<CheckNewPaymentSuccessEnabledUseCase> checkNewPaymentSuccessEnabledProvider, Provider<SaveFlightsBookingInfoUseCase> saveFlightsBookingInfoProvider, Provider<CancelThreeDSecureVerificationUseCase> cancelThreeDSecureVerificationProvider) {
    this.additionalBaggageRepositoryProvider = additionalBaggageRepositoryProvider;
    this.additionalServicesRepositoryProvider = additionalServicesRepositoryProvider;
    this.initDataRepositoryProvider = initDataRepositoryProvider;
    this.bookingParamsRepositoryProvider = bookingParamsRepositoryProvider;
    this.insurancesRepositoryProvider = insurancesRepositoryProvider;
    this.getOrderProvider = getOrderProvider;
    this.payOrderProvider = payOrderProvider;
    this.routerProvider = routerProvider;
    this.statisticsProvider = statisticsProvider;
    this.paymentCardValidatorProvider = paymentCardValidatorProvider;
    this.checkNewPaymentSuccessEnabledProvider = checkNewPaymentSuccessEnabledProvider;
    this.saveFlightsBookingInfoProvider = saveFlightsBookingInfoProvider;
    this.cancelThreeDSecureVerificationProvider = cancelThreeDSecureVerificationProvider;
  }

  /**
   * Calls the thirteen providers in constructor order at this moment, so each presenter gets
   * whatever they return now. A provider that throws stops the build.
   */
  @Override
  public PaymentPresenter get() {
    return newInstance(additionalBaggageRepositoryProvider.get(), additionalServicesRepositoryProvider.get(), initDataRepositoryProvider.get(), bookingParamsRepositoryProvider.get(), insurancesRepositoryProvider.get(), getOrderProvider.get(), payOrderProvider.get(), routerProvider.get(), statisticsProvider.get(), paymentCardValidatorProvider.get(), checkNewPaymentSuccessEnabledProvider.get(), saveFlightsBookingInfoProvider.get(), cancelThreeDSecureVerificationProvider.get());
  }

  /**
   * Same result as the constructor; it is the static entry point for code that holds providers.
   */
  public static PaymentPresenter_Factory create(Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider, Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider, Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider, Provider<BookingParamsRepository> bookingParamsRepositoryProvider, Provider<InsurancesRepository> insurancesRepositoryProvider, Provider<GetOrderUseCase> getOrderProvider, Provider<PayOrderUseCase> payOrderProvider, Provider<PaymentRouter> routerProvider, Provider<PaymentStatistics> statisticsProvider, Provider<PaymentCardValidator> paymentCardValidatorProvider, Provider<CheckNewPaymentSuccessEnabledUseCase> checkNewPaymentSuccessEnabledProvider, Provider<SaveFlightsBookingInfoUseCase> saveFlightsBookingInfoProvider, Provider<CancelThreeDSecureVerificationUseCase> cancelThreeDSecureVerificationProvider) {
    return new PaymentPresenter_Factory(additionalBaggageRepositoryProvider, additionalServicesRepositoryProvider, initDataRepositoryProvider, bookingParamsRepositoryProvider, insurancesRepositoryProvider, getOrderProvider, payOrderProvider, routerProvider, statisticsProvider, paymentCardValidatorProvider, checkNewPaymentSuccessEnabledProvider, saveFlightsBookingInfoProvider, cancelThreeDSecureVerificationProvider);
  }

  /**
   * Builds a presenter directly from resolved values, with no providers involved.
   */
  public static PaymentPresenter newInstance(AdditionalBaggageRepository additionalBaggageRepository, AdditionalServicesRepository additionalServicesRepository, AssistedBookingInitDataRepository initDataRepository, BookingParamsRepository bookingParamsRepository, InsurancesRepository insurancesRepository, GetOrderUseCase getOrder, PayOrderUseCase payOrder, PaymentRouter router, PaymentStatistics statistics, PaymentCardValidator paymentCardValidator, CheckNewPaymentSuccessEnabledUseCase checkNewPaymentSuccessEnabled, SaveFlightsBookingInfoUseCase saveFlightsBookingInfo, CancelThreeDSecureVerificationUseCase cancelThreeDSecureVerification) {
    // All thirteen parameter types differ, so passing the arguments in the wrong order fails to
    // compile rather than wiring a wrong dependency.
    return new PaymentPresenter(additionalBaggageRepository, additionalServicesRepository, initDataRepository, bookingParamsRepository, insurancesRepository, getOrder, payOrder, router, statistics, paymentCardValidator, checkNewPaymentSuccessEnabled, saveFlightsBookingInfo, cancelThreeDSecureVerification);
  }
}
