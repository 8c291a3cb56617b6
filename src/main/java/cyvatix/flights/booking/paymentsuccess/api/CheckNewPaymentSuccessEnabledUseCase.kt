package cyvatix.flights.booking.paymentsuccess.api

/**
 * Bare: the payment success screens that ask it are not in the build yet; the purchase browser's
 * graph hands it on.
 */
class CheckNewPaymentSuccessEnabledUseCase
