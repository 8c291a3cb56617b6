package cyvatix.common.util.currency

import java.text.DecimalFormat
import java.text.NumberFormat

object SimplePriceFormatter {

    @JvmField
    val defaultFormat: DecimalFormat = NumberFormat.getCurrencyInstance() as DecimalFormat

    /**
     * Mutates the shared defaultFormat, so the symbol and digit settings persist after the call.
     */
    fun format(price: Double, currency: String, fractionDigits: Int): String {
        // getDecimalFormatSymbols returns a copy, so the modified copy has to be set back
        defaultFormat.decimalFormatSymbols = defaultFormat.decimalFormatSymbols.apply {
            // Falls back to the raw currency code when no symbol is found.
            currencySymbol = CurrencySymbols.getSymbol(currency) ?: currency
        }
        defaultFormat.maximumFractionDigits = fractionDigits
        return defaultFormat.format(price)
    }
}
