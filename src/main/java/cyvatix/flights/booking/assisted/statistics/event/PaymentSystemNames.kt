package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.flights.booking.assisted.domain.model.PaymentSystem

/**
 * The payment system's name in the payment events. The submit event's super constructor call runs
 * before the event exists, so it reaches this top-level form of its own private mapping.
 */
internal fun PaymentSystem.serializedName(): String = when (this) {
    PaymentSystem.VISA -> "visa"
    PaymentSystem.AMERICAN_EXPRESS -> "american_express"
    PaymentSystem.DANKORT -> "dankort"
    PaymentSystem.DINERS_CLUB -> "diners_club"
    PaymentSystem.DISCOVER -> "discover"
    PaymentSystem.JCB -> "jcb"
    PaymentSystem.MAESTRO -> "maestro"
    PaymentSystem.MASTER_CARD -> "master_card"
    PaymentSystem.VISA_ELECTRON -> "visa_electron"
    PaymentSystem.MIR -> "mir"
    PaymentSystem.UNION_PAY -> "union_pay"
    PaymentSystem.RU_PAY -> "ru_pay"
}
