package cyvatix.common.currencies

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable

/**
 * The currency rates, in roubles (the prices' currency) a unit of each currency: loaded from the
 * currency rates server at start and kept in the shared preferences, so the last rates loaded serve
 * while the device is offline.
 */
class CurrencyRatesRepository(
    private val service: CurrencyRatesService,
    private val preferences: SharedPreferences
) {

    private var rates: Map<String, Double>? = null

    /** Loads the rates anew and keeps them. */
    fun update(): Completable =
        service.getRates(BASE_CURRENCY)
            .doOnSuccess { loaded ->
                rates = loaded
                preferences.edit().putString(KEY_RATES, Gson().toJson(loaded)).apply()
            }
            .ignoreElement()

    /** Roubles a unit of [currency] (case-insensitive), or null before any rates were loaded. */
    fun getRate(currency: String): Double? = loaded()[currency.uppercase()]

    /** The currencies with a known rate, lowercase. */
    fun getCurrencies(): List<String> = loaded().keys.map { it.lowercase() }

    private fun loaded(): Map<String, Double> =
        rates ?: preferences.getString(KEY_RATES, null)
            ?.let { Gson().fromJson<Map<String, Double>>(it, object : TypeToken<Map<String, Double>>() {}.type) }
            .orEmpty()
            .also { rates = it }

    private companion object {
        const val BASE_CURRENCY = "RUB"
        const val KEY_RATES = "currency_rates"
    }
}
