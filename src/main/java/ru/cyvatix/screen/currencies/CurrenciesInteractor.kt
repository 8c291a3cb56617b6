package ru.cyvatix.screen.currencies

import cyvatix.common.currencies.CurrenciesRepository
import cyvatix.common.locale.LocaleRepository
import io.reactivex.Single

/**
 * The currencies the user may choose, as rows: the [selected] one first, then the others by name.
 * While the user has chosen none (""), the prices' own currency, roubles, is theirs (as
 * CurrencyPriceConverter shows prices).
 */
class CurrenciesInteractor(
    private val currenciesRepository: CurrenciesRepository,
    private val localeRepository: LocaleRepository,
) {

    fun getCurrencies(selected: String): Single<List<CurrencyModel>> =
        currenciesRepository.getCurrencies().map { codes ->
            codes.map { CurrencyModel(it, currenciesRepository.getCurrencyName(it), it.equals(orDefault(selected), ignoreCase = true)) }
                .sortedWith(compareBy<CurrencyModel> { !it.isSelected }.thenBy { it.name })
        }

    /** The name of [code], e.g. for the settings' currency row. */
    fun getCurrencyName(code: String): String = currenciesRepository.getCurrencyName(orDefault(code))

    private fun orDefault(code: String) = code.ifEmpty { DEFAULT_CURRENCY }

    private companion object {
        const val DEFAULT_CURRENCY = "rub"
    }
}
