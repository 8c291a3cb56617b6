package com.calbelor.core.search.priceformatter

import com.calbelor.sdk.CurrencyRepository

/**
 * Gives the sign shown next to prices in a currency, from the currencies already loaded.
 */
class CurrencySignFormatter(private val currencyRepository: CurrencyRepository) {

    /** The sign of [currencyCode] (any letter case), or the code in capitals when it is not loaded. */
    fun getSign(currencyCode: String): String =
        currencyRepository.getCurrency(currencyCode)?.sign ?: currencyCode.uppercase()
}
