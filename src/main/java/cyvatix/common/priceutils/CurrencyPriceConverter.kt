package cyvatix.common.priceutils

import cyvatix.common.currencies.CurrencyRatesRepository
import cyvatix.common.preferences.AppPreferences

/**
 * Converts prices in roubles into the user's currency with the last rates loaded; before any rates
 * are known, prices stay in roubles.
 */
class CurrencyPriceConverter(
    private val currencyRatesRepository: CurrencyRatesRepository,
    private val appPreferences: AppPreferences,
) {

    /** The currency [convert] gives its prices in. */
    fun currency(): String {
        val currency = appPreferences.currency.get()
        return if (currency.isNotEmpty() && rate(currency) != null) currency else BASE_CURRENCY
    }

    fun convert(priceInRoubles: Long): Double =
        priceInRoubles / (rate(currency()) ?: 1.0)

    private fun rate(currency: String): Double? =
        if (currency.equals(BASE_CURRENCY, ignoreCase = true)) 1.0 else currencyRatesRepository.getRate(currency)

    private companion object {
        const val BASE_CURRENCY = "rub"
    }
}
