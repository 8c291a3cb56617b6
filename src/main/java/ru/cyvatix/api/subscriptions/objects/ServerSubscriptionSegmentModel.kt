/*
 * Converts route legs between the search params' Segment and the subscriptions server's form, both
 * ways, one for one in list order, copying origin, destination and date unchanged.
 */
package ru.cyvatix.api.subscriptions.objects

import com.google.gson.annotations.SerializedName
import ru.cyvatix.core.search.params.Segment

/** One leg of a subscribed route as the subscriptions server keeps it. */
class ServerSubscriptionSegmentModel(
    val origin: String,
    val destination: String,
    @SerializedName("depart_date") val date: String,
)

fun convertToSubscriptionSegments(segments: List<Segment>): List<ServerSubscriptionSegmentModel> =
    segments.map { ServerSubscriptionSegmentModel(it.origin, it.destination, it.date) }

fun convertToSearchParamsSegments(segments: List<ServerSubscriptionSegmentModel>): List<Segment> =
    segments.map { serverSegment ->
        Segment().apply {
            origin = serverSegment.origin
            destination = serverSegment.destination
            date = serverSegment.date
        }
    }
