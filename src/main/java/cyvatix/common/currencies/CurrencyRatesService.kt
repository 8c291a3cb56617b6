package cyvatix.common.currencies

import cyvatix.common.network.BaseRetrofitBuilder
import io.reactivex.Single
import okhttp3.OkHttpClient
import retrofit2.http.GET
import retrofit2.http.Query

/** The currency rates server: the price of one unit of each currency in the [base] currency. */
interface CurrencyRatesService {

    @GET("currency_rates.json")
    fun getRates(@Query("base") base: String): Single<Map<String, Double>>

    companion object {
        private const val BASE_URL = "https://currency-rates.flights.example/v1/"

        @JvmStatic
        fun create(okHttpClient: OkHttpClient): CurrencyRatesService =
            BaseRetrofitBuilder.create(okHttpClient)
                .baseUrl(BASE_URL)
                .build()
                .create(CurrencyRatesService::class.java)
    }
}
