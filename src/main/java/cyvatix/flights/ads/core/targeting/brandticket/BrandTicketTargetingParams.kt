package cyvatix.flights.ads.core.targeting.brandticket

/** What a brand ticket is asked for: the search's route. */
data class BrandTicketTargetingParams(
    val origin: String,
    val destination: String,
)

object BrandTicketTargetingParamsMapper {

    fun map(targetingParams: BrandTicketTargetingParams): Map<String, Any> = mapOf(
        "origin" to targetingParams.origin,
        "destination" to targetingParams.destination,
    )
}
