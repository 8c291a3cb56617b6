package cyvatix.flights.booking.assisted.payment.validator

import cyvatix.flights.booking.assisted.payment.model.PaymentCardErrors
import cyvatix.flights.booking.assisted.payment.model.PaymentCardModel
import org.threeten.bp.YearMonth
import ru.cyvatix.preferences.DevSettings

/**
 * Checks the card form before paying: the number by its length and the Luhn checksum (the
 * developer setting assistedBookingDisableCardNumberValidation lets any digits through), the
 * expiry as a month "MM/YY" not in the past, a 3 or 4 digit security code and a Latin
 * cardholder name.
 */
class PaymentCardValidator(private val devSettings: DevSettings) {

    fun validate(card: PaymentCardModel, now: YearMonth = YearMonth.now()): PaymentCardErrors =
        PaymentCardErrors(
            numberError = !isNumberValid(card.number),
            expirationDateError = !isExpirationDateValid(card.expirationDate, now),
            securityCodeError = !SECURITY_CODE.matches(card.securityCode),
            cardholderNameError = !CARDHOLDER_NAME.matches(card.cardholderName.trim()),
        )

    private fun isNumberValid(number: String): Boolean {
        val digits = number.replace(" ", "")
        if (digits.isEmpty() || !digits.all(Char::isDigit)) return false
        if (devSettings.assistedBookingDisableCardNumberValidation.get()) return true
        return digits.length in 12..19 && isLuhnValid(digits)
    }

    /** Every second digit from the right is doubled (minus 9 above 9); the sum ends in 0. */
    private fun isLuhnValid(digits: String): Boolean =
        digits.reversed()
            .mapIndexed { index, char ->
                val digit = char - '0'
                if (index % 2 == 1) (digit * 2).let { if (it > 9) it - 9 else it } else digit
            }
            .sum() % 10 == 0

    private fun isExpirationDateValid(expirationDate: String, now: YearMonth): Boolean {
        val match = EXPIRATION_DATE.matchEntire(expirationDate) ?: return false
        val month = match.groupValues[1].toInt()
        if (month !in 1..12) return false
        val expiry = YearMonth.of(2000 + match.groupValues[2].toInt(), month)
        // A card is valid through the last day of its expiry month.
        return !expiry.isBefore(now)
    }

    private companion object {
        val EXPIRATION_DATE = Regex("""(\d{2})/(\d{2})""")
        val SECURITY_CODE = Regex("""\d{3,4}""")
        val CARDHOLDER_NAME = Regex("""[A-Za-z][A-Za-z .'-]*[A-Za-z.]""")
    }
}
