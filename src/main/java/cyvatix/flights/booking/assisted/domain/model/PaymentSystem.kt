/*
 * Card networks a payment card can belong to, kept as plain enum constants.
 */
package cyvatix.flights.booking.assisted.domain.model

enum class PaymentSystem {
    VISA,
    AMERICAN_EXPRESS,
    DANKORT,
    DINERS_CLUB,
    DISCOVER,
    JCB,
    MAESTRO,
    MASTER_CARD,
    VISA_ELECTRON,
    MIR,
    UNION_PAY,
    RU_PAY,
}
