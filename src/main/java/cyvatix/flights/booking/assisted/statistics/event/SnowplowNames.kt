package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData

/*
 * The assisted booking events name their Snowplow action, category and label in the words of
 * their own schema; each form maps onto TrackingSystemData.Snowplow(action, category, label).
 */

/** "shown" "booking" "page": what happened, to which entity, which part of it. */
operator fun TrackingSystemData.Snowplow.Companion.invoke(
    action: String,
    entity: String,
    qualifier: String? = null,
): TrackingSystemData.Snowplow = TrackingSystemData.Snowplow(action = action, category = entity, label = qualifier)

/** "cleared" "passenger_data": the event and its category. */
operator fun TrackingSystemData.Snowplow.Companion.invoke(
    event: String,
    category: String,
): TrackingSystemData.Snowplow = TrackingSystemData.Snowplow(action = event, category = category)

/** "submit" "payment" "page": the three objects of the event's name, in order. */
@JvmName("invokeObjects")
operator fun TrackingSystemData.Snowplow.Companion.invoke(
    objectA: String,
    objectB: String,
    objectC: String,
): TrackingSystemData.Snowplow = TrackingSystemData.Snowplow(action = objectA, category = objectB, label = objectC)
