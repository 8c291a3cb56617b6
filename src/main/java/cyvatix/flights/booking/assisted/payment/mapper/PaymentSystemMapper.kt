/*
 * Maps a typed card number to a payment system by its leading digits. Non-digits are dropped
 * first, and the rules are tried in a fixed order where the first match wins. Null means no rule
 * matched.
 */
package cyvatix.flights.booking.assisted.payment.mapper

import cyvatix.flights.booking.assisted.domain.model.PaymentSystem

/** The card's payment system by the first digits of its number (its issuer's ranges). */
object PaymentSystemMapper {

    fun PaymentSystem(cardNumber: String): PaymentSystem? {
        val digits = cardNumber.filter(Char::isDigit)
        // A number shorter than the asked length parses as fewer digits, for example "40" with
        // length 4 gives 40. An empty number gives -1, which matches no rule.
        fun prefix(length: Int): Int = digits.take(length).toIntOrNull() ?: -1
        return when {
            // This must come before the Visa rule, because these prefixes also start with 4.
            prefix(4) in listOf(4026, 4508, 4844, 4913, 4917) || prefix(6) == 417500 -> PaymentSystem.VISA_ELECTRON
            digits.startsWith("4") -> PaymentSystem.VISA
            prefix(4) in 2200..2204 -> PaymentSystem.MIR
            prefix(2) in 51..55 || prefix(4) in 2221..2720 -> PaymentSystem.MASTER_CARD
            prefix(2) == 34 || prefix(2) == 37 -> PaymentSystem.AMERICAN_EXPRESS
            prefix(4) == 5019 -> PaymentSystem.DANKORT
            prefix(3) in 300..305 || prefix(2) == 36 || prefix(2) == 38 -> PaymentSystem.DINERS_CLUB
            prefix(4) == 6011 || prefix(2) == 65 || prefix(3) in 644..649 -> PaymentSystem.DISCOVER
            prefix(2) == 35 -> PaymentSystem.JCB
            prefix(2) == 62 -> PaymentSystem.UNION_PAY
            prefix(2) == 60 -> PaymentSystem.RU_PAY
            prefix(2) in listOf(50, 56, 57, 58, 63, 67) -> PaymentSystem.MAESTRO
            else -> null
        }
    }
}
