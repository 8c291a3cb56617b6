package ru.cyvatix.api.minprices

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import ru.cyvatix.api.minprices.`object`.CountryLatestPricesResponse
import ru.cyvatix.api.minprices.`object`.MinPricesResponse
import ru.cyvatix.api.minprices.`object`.PriceCalendarResponse

/**
 * The min prices server: the lowest prices of a route by day of a month, and the latest lowest
 * prices from a city to the cities of a country. Dates are yyyy-MM-dd, months yyyy-MM.
 */
interface MinPricesService {

    /**
     * One price a departure day of [departMonth]; for a return trip ([oneWay] false) the departure is
     * [departDate] and there is one price a return day of [returnMonth].
     */
    @GET("prices/month")
    fun getMonthPrices(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("one_way") oneWay: Boolean,
        @Query("depart_month") departMonth: String?,
        @Query("depart_date") departDate: String?,
        @Query("return_month") returnMonth: String?
    ): Single<MinPricesResponse>

    @GET("prices/country")
    fun getCountryPrices(
        @Query("origin") origin: String,
        @Query("country") countryIata: String,
        @Query("depart_date") departDate: String,
        @Query("period_type") @CountrySelectorRepository.PeriodType periodType: String,
        @Query("trip_duration") tripDuration: Int,
        @Query("one_way") oneWay: Boolean,
        @Query("sorting") sortByPrice: Boolean,
        @Query("direct") onlyDirect: Boolean
    ): Single<CountryLatestPricesResponse>

    /**
     * The lowest price a departure day ([departDate] null), or for a return trip departing on
     * [departDate] the lowest price a return day; [onlyDirect] keeps flights without changes.
     */
    @GET("prices/calendar")
    fun getPriceCalendar(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("one_way") oneWay: Boolean,
        @Query("direct") onlyDirect: Boolean,
        @Query("depart_date") departDate: String?
    ): Single<PriceCalendarResponse>
}
