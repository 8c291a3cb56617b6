/*
 * Builds the tracking event sent when a booking page is shown, reporting where the page was opened
 * from and which page came before it, under the Snowplow action shown, entity booking and
 * qualifier page.
 */
package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.statistics.param.Page
import cyvatix.flights.booking.assisted.statistics.param.PageShownSource
import kotlinx.serialization.serializer

/**
 * Each enum is turned into its serial name by looking up the descriptor element at its ordinal,
 * since enum elements follow declaration order; prev_page stays null when previousPage is null.
 */
class BookingPageShownEvent(source: PageShownSource, previousPage: Page?) : AssistedBookingEvent(
    autocollectParams = false,
    params = mapOf(
        // serial names of the enum constants
        "source" to serializer<PageShownSource>().descriptor.getElementName(source.ordinal),
        "prev_page" to previousPage?.let { serializer<Page>().descriptor.getElementName(it.ordinal) }
    ),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "shown",
        entity = "booking",
        qualifier = "page"
    )
)
