package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.TrackingSystemData

/**
 * An event of the assisted booking flow: its own [params], where it goes in the tracking systems
 * ([trackingSystemData]), and whether the flow's common params (order, gate, ticket, user) are
 * added to it ([autocollectParams]). [immediatelySendEnabled] asks a batching tracking system to
 * send the event at once; [isServiceAffecting] marks events that change the order.
 */
open class AssistedBookingEvent(
    val immediatelySendEnabled: Boolean = false,
    val params: Map<String, Any?>,
    val trackingSystemData: TrackingSystemData,
    val autocollectParams: Boolean = true,
    val isServiceAffecting: Boolean = false,
) : StatisticsEvent() {

    /**
     * The form of the events that change the order: their params are called the payload.
     */
    constructor(
        isServiceAffecting: Boolean,
        payload: Map<String, Any?>,
        trackingSystemData: TrackingSystemData,
    ) : this(
        immediatelySendEnabled = false,
        params = payload,
        trackingSystemData = trackingSystemData,
        autocollectParams = true,
        isServiceAffecting = isServiceAffecting,
    )
}
