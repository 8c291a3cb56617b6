package cyvatix.common.util.currency

import java.util.Currency
import java.util.Locale

/**
 * The signs of ISO 4217 currencies as the device locale writes them, e.g. "$" for USD in an
 * English locale.
 */
object CurrencySymbols {

    /** The sign of [currencyCode] (any letter case), or null when it is not an ISO 4217 code. */
    fun getSymbol(currencyCode: String): String? = try {
        Currency.getInstance(currencyCode.uppercase(Locale.US)).getSymbol(Locale.getDefault())
    } catch (e: IllegalArgumentException) {
        null
    }
}
