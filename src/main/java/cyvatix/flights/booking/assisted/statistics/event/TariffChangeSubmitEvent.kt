/*
 * Builds the service-affecting analytics event sent when a tariff change is submitted, tagged for
 * Snowplow as submit/tariff/change. The chosen and the initial tariff both go through
 * TariffParamsMapper, so their two JSON entries share one shape.
 */
package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.statistics.internal.mapper.TariffParamsMapper
import cyvatix.flights.booking.assisted.statistics.param.TariffChangeSubmitSource
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * The source lookup by ordinal works because an enum's serial descriptor lists its entries in
 * declaration order.
 */
internal class TariffChangeSubmitEvent(
    tariff: AssistedBookingInitData.Tariff,
    initTariff: AssistedBookingInitData.Tariff,
    source: TariffChangeSubmitSource,
) : AssistedBookingEvent(
    isServiceAffecting = true,
    payload = mapOf(
        "tariff" to Json.encodeToString(TariffParamsMapper.TariffParams(tariff)),
        "initial_tariff" to Json.encodeToString(TariffParamsMapper.TariffParams(initTariff)),
        // Serial name of the enum entry, without JSON quoting
        "source" to serializer<TariffChangeSubmitSource>().descriptor.getElementName(source.ordinal),
    ),
    trackingSystemData = TrackingSystemData.Snowplow(
        objectA = "submit",
        objectB = "tariff",
        objectC = "change",
    ),
)
