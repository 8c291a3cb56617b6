package cyvatix.common.devsettings.ui.payment

import cyvatix.flights.booking.assisted.success.PaymentSuccessRouter

/** The payment success screen's router; no code in the build opens it from here yet. */
class PaymentSuccessDevSettingsRouter(paymentSuccessRouter: PaymentSuccessRouter)
