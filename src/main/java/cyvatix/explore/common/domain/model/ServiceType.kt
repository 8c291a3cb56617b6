/*
 * Models a closed set of service kinds, each either a singleton object or a data class holding its
 * parameters, serializable by both kotlinx.serialization and Java serialization. Kinds under
 * Content form their own sealed group, so a when over Content alone can be exhaustive.
 */
package cyvatix.explore.common.domain.model

import kotlinx.serialization.Serializable

@Serializable
sealed class ServiceType : java.io.Serializable {
    @Serializable
    object Anywhere: ServiceType()

    @Serializable
    sealed class Content : ServiceType() {
        @Serializable
        data class Direction(
            val cityCode: String,
            val airportIata: String? = null,
            val districtParams: DistrictParams? = null,
            val directionReferrer: DirectionReferrer,
            val directionSource: DirectionSource,
            val countryCode: String,
        ) : Content()

        @Serializable
        object Initial : Content()

        @Serializable
        data class Result(
            val cityCode: String,
            val airportIata: String? = null,
            val districtParams: DistrictParams? = null,
            val directionReferrer: DirectionReferrer,
            val directionSource: DirectionSource,
            val countryCode: String,
        ) : Content()

        @Serializable
        data class Country(
            val code: String,
            val countryReferrer: CountryReferrer
        ) : Content()
    }

    @Serializable
    object PriceMap : ServiceType()

    @Serializable
    object Eurotours : ServiceType()

    @Serializable
    object Vsepoka : ServiceType()

    @Serializable
    data class Weekends(
        val weekendsTypeExplore: ExploreWeekendType,
        val weekendsReferrer: WeekendsReferrer
    ): ServiceType()

    @Serializable
    data class Promo(
        val promoId: Int,
        val promoName: String,
    ) : ServiceType()
}
