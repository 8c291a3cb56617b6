/*
 * Describes a fare for tariff events as serializable data, with snake_case keys where the Kotlin
 * names differ. Its nested types hold the fare's feature list, each feature's status, and the
 * baggage and hand-bag texts.
 */
package cyvatix.flights.booking.assisted.statistics.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A fare as the tariff events send it.
 */
@Serializable
internal data class TariffParams(
    val id: String,
    val name: String,
    val link: String?,
    @SerialName("tariff_code") val tariffCode: String?,
    @SerialName("tariff_features") val tariffFeatures: TariffFeatures,
) {

    @Serializable
    data class TariffFeatures(
        val values: List<TariffFeatureValue>,
        val other: List<String>,
        val baggage: String,
        val handbags: String,
    )

    @Serializable
    data class TariffFeatureValue(
        val key: String,
        val status: TariffFeatureStatus,
        val value: String?,
    )

    /**
     * Each status is sent as its serial name, so NOT_ALLOWED goes out as not_allowed, and renaming
     * a constant changes nothing on the wire.
     */
    @Serializable
    enum class TariffFeatureStatus {
        @SerialName("value")
        VALUE,

        @SerialName("allowed")
        ALLOWED,

        @SerialName("not_allowed")
        NOT_ALLOWED,

        @SerialName("free")
        FREE,

        @SerialName("paid")
        PAID,

        @SerialName("restrict")
        RESTRICT,

        @SerialName("unknown")
        UNKNOWN,
    }
}
