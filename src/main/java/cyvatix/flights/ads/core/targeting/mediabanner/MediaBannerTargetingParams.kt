/*
 * Holds a search's route, dates, passenger count and trip class, and the mapper turns them into a
 * snake_case key map.
 */
package cyvatix.flights.ads.core.targeting.mediabanner

/** What a media banner is asked for: the search's route, dates, passengers and class. */
data class MediaBannerTargetingParams(
    val origin: String,
    val destination: String,
    val departDate: String,
    val returnDate: String?,
    val passengers: Int,
    val tripClass: String,
)

object MediaBannerTargetingParamsMapper {

    /**
     * listOfNotNull drops the return_date pair when returnDate is null, so a one-way search gives
     * five keys and a round trip gives six; passengers stays an Int in the map.
     */
    fun map(targetingParams: MediaBannerTargetingParams): Map<String, Any> = listOfNotNull(
        "origin" to targetingParams.origin,
        "destination" to targetingParams.destination,
        "depart_date" to targetingParams.departDate,
        targetingParams.returnDate?.let { "return_date" to it },
        "passengers" to targetingParams.passengers,
        "trip_class" to targetingParams.tripClass,
    ).toMap()
}
