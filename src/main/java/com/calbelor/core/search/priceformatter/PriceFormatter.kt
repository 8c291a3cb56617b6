package com.calbelor.core.search.priceformatter

/**
 * Turns a price in a currency (an ISO code in any letter case) into the text shown for it.
 */
interface PriceFormatter {

    /**
     * [price] in [currency], converted to the profile currency unless [useSourceCurrencyOnly];
     * [abbreviateLowPrices] lets large prices be shortened with the currency's suffix, and
     * [defaultFractionDigits] caps the digits shown otherwise.
     */
    fun format(
        price: Double,
        currency: String,
        abbreviateLowPrices: Boolean = false,
        useSourceCurrencyOnly: Boolean = false,
        defaultFractionDigits: Int = 0,
    ): String

    /** [price] exactly as the booking is charged: in [currency], with cents. */
    fun formatForBookingConfirm(price: Double, currency: String): String

    /** The same as [format] with the other options at their defaults. */
    fun format(value: Double, currencyCode: String): String =
        format(price = value, currency = currencyCode)
}
