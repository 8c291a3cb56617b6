package cyvatix.flights.ads.core.format.brandticket

/** A brand ticket ad: the gate and airline it promotes, its pixel and the utm and replace params of its link. */
data class BrandTicketParams(
    val gateId: String,
    val airlineCode: String?,
    val pixelUrl: String?,
    val utmParams: UtmParams,
    val replaceParams: Map<String, String>?,
) {
    data class UtmParams(
        val source: String?,
        val medium: String?,
        val campaign: String?,
        val content: String?,
    )
}
