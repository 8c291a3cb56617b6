package com.calbelor.core.search

import com.calbelor.core.search.priceformatter.CurrencySignFormatter
import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.core.search.progress.SearchProgressBarInteractor

/**
 * The helpers that hotel search screens share, one of each per app: price and currency sign
 * formatting and the search progress bar.
 */
interface CoreSearchApi {

    fun priceFormatter(): PriceFormatter

    fun currencySignFormatter(): CurrencySignFormatter

    fun searchProgressBarInteractor(): SearchProgressBarInteractor
}
