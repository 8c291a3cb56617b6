/*
 * Formats prices as currency strings and can convert them to the profile's currency and shorten
 * large amounts. The string overload resolves the code through CurrencyRepository and picks the
 * source or the profile currency. It then hands off to the Currency overload, which uses a cached
 * or freshly built DecimalFormat and divides the price when shortening. createNumberFormat starts
 * from the default locale's currency format and swaps in the currency's sign, suffix and fraction
 * digits.
 */
package com.calbelor.core.search.priceformatter

import cyvatix.common.util.currency.SimplePriceFormatter
import com.calbelor.api.model.Currency
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.CurrencyRepository
import com.ixdelia.utils.BuildInfo
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.concurrent.ConcurrentHashMap

class PriceFormatterImpl(
    private val buildInfo: BuildInfo,
    private val profilePreferences: ProfilePreferences,
    private val currencyRepository: CurrencyRepository,
) : PriceFormatter {

    /**
     * Holds only formats that do not abbreviate, keyed by currency and fraction-digit count, and
     * it is reused across calls.
     */
    private val numberFormats = ConcurrentHashMap<Pair<Currency, Int>, DecimalFormat>()

    override fun format(
        price: Double,
        currency: String,
        abbreviateLowPrices: Boolean,
        useSourceCurrencyOnly: Boolean,
        defaultFractionDigits: Int
    ): String {
        // An unknown currency code skips conversion and abbreviation entirely and falls back to
        // SimplePriceFormatter.
        val sourceCurrency = currencyRepository.getCurrency(currency) ?: return SimplePriceFormatter.format(price, currency, defaultFractionDigits)
        // Calbelor builds and callers asking for the source currency never convert to the profile
        // currency.
        return if (buildInfo.appType == BuildInfo.AppType.CALBELOR || useSourceCurrencyOnly) {
            format(price, sourceCurrency, abbreviateLowPrices, defaultFractionDigits)
        } else {
            val targetCurrency = currencyRepository.getCurrency(profilePreferences.currency.get())
            val targetPrice = if (targetCurrency != null) {
                val targetFormattedPrice = currencyRepository.convertPrice(price, sourceCurrency, targetCurrency)
                format(targetFormattedPrice, targetCurrency, abbreviateLowPrices, defaultFractionDigits)
            } else {
                null
            }
            // If the profile currency is not found, the price is shown unconverted in its source
            // currency.
            targetPrice ?: format(price, sourceCurrency, abbreviateLowPrices, defaultFractionDigits)
        }
    }

    override fun formatForBookingConfirm(price: Double, currency: String): String {
        return format(price, currency, abbreviateLowPrices = false, useSourceCurrencyOnly = true, defaultFractionDigits = 2)
    }

    fun format(
        price: Double,
        currency: Currency,
        abbreviateLowPrices: Boolean,
        defaultFractionDigits: Int
    ): String {
        val abbreviation = currency.abbreviation
        // Abbreviating needs all three: the currency has an abbreviation, the caller allows it,
        // and the price reaches the divider. With a divider of 1000, a price of 999.0 stays as is,
        // while 1500.0 is abbreviated.
        val abbreviate = abbreviation != null && abbreviateLowPrices && currency.canAbbreviate(price)
        // Only non-abbreviating formats are cached per currency and digit count; abbreviating
        // formats are built for each scaled price.
        val numberFormat = if (abbreviate) {
            createNumberFormat(currency, true, defaultFractionDigits)
        } else {
            numberFormats.getOrPut(currency to defaultFractionDigits) {
                createNumberFormat(
                    currency,
                    false,
                    defaultFractionDigits
                )
            }
        }
        // The null check repeats what abbreviate already implies, so that abbreviation is
        // smart-cast to non-null.
        return if (abbreviation != null && abbreviate) {
            // With a divider of 1000 and fractionDigits of 1, a price of 1500.0 prints as 1.5
            // followed by the abbreviation suffix.
            numberFormat.format(price / abbreviation.divider)
        } else {
            numberFormat.format(price)
        }
    }

    fun createNumberFormat(
        currency: Currency,
        abbreviateLowPrices: Boolean,
        defaultFractionDigits: Int
    ): DecimalFormat {
        // The locale's currency pattern sets the grouping and symbol position.
        val numberFormat = NumberFormat.getCurrencyInstance() as DecimalFormat
        val symbols = numberFormat.decimalFormatSymbols
        // getDecimalFormatSymbols returns a copy, so the changed symbols must be set back for the
        // new sign to apply.
        symbols.currencySymbol = currency.sign
        numberFormat.decimalFormatSymbols = symbols
        val abbreviation = currency.abbreviation
        if (abbreviation != null && abbreviateLowPrices) {
            numberFormat.positiveSuffix = numberFormat.abbreviationSuffix(abbreviation)
            numberFormat.maximumFractionDigits = abbreviation.fractionDigits
        } else {
            numberFormat.maximumFractionDigits = defaultFractionDigits
        }
        return numberFormat
    }

    /**
     * The abbreviation suffix goes before any suffix the locale pattern already appends.
     */
    fun DecimalFormat.abbreviationSuffix(abbreviation: Currency.Abbreviation) =
        if (positiveSuffix.isEmpty()) {
            abbreviation.suffix
        } else {
            abbreviation.suffix + positiveSuffix
        }

    /**
     * Returns false when the currency has no abbreviation.
     */
    fun Currency.canAbbreviate(price: Double): Boolean =
        abbreviation?.let { price >= it.divider } ?: false
}
