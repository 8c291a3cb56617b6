package cyvatix.common.currencies

import android.content.Context
import io.reactivex.Single

/**
 * The currencies a user may choose: those the currency rates server prices (lowercase codes),
 * with their names from the currency name strings.
 */
class CurrenciesRepository(
    private val currencyRatesRepository: CurrencyRatesRepository,
    private val context: Context,
) {

    /** The rates loaded last, or loaded now when none are known yet. */
    fun getCurrencies(): Single<List<String>> =
        Single.defer {
            val known = currencyRatesRepository.getCurrencies()
            if (known.isNotEmpty()) Single.just(known)
            else currencyRatesRepository.update().andThen(Single.fromCallable { currencyRatesRepository.getCurrencies() })
        }

    /** The currency name string of [code]; the code itself where the app has no name for it. */
    fun getCurrencyName(code: String): String {
        val id = context.resources.getIdentifier("currency_name_${code.lowercase()}", "string", context.packageName)
        return if (id == 0) code.uppercase() else context.getString(id)
    }
}
