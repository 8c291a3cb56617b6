package com.calbelor.sdk

import com.calbelor.api.CalbelorApi
import com.calbelor.api.model.Currency
import io.reactivex.Observable

/**
 * The currencies the hotels API knows, with their rates. The list is loaded from [calbelorApi] on
 * the first subscription to [observeCurrencies] and kept for the component's life; a failed load is
 * not kept, so the next subscription tries again. [getCurrency] and [convertPrice] work only with
 * what has been loaded.
 */
class CurrencyRepository(private val calbelorApi: CalbelorApi) {

    @Volatile
    private var currencies: List<Currency>? = null

    @Volatile
    private var currenciesByCode: Map<String, Currency> = emptyMap()

    /** The loaded list at once, or the list loaded now; one value, then completion. */
    fun observeCurrencies(): Observable<List<Currency>> =
        Observable.defer {
            currencies?.let { Observable.just(it) }
                ?: calbelorApi.currencies()
                    .doOnSuccess { loaded ->
                        currenciesByCode = loaded.associateBy { it.code.uppercase() }
                        currencies = loaded
                    }
                    .toObservable()
        }

    /** The loaded currency with [code] in any letter case ("usd" finds USD), or null. */
    fun getCurrency(code: String): Currency? = currenciesByCode[code.uppercase()]

    /** [price] in [source] turned into [target] through their rates to the US dollar. */
    fun convertPrice(price: Double, source: Currency, target: Currency): Double =
        if (source.code == target.code) price else price * source.toUsd / target.toUsd
}
