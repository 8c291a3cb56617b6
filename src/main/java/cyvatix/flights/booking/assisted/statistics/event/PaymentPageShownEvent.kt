/*
 * Builds the analytics event for the payment page being shown, with immediatelySendEnabled false
 * and Snowplow arguments "shown", "payment" and "page". The source and the previous page are both
 * sent as their enum serial names.
 */
package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.statistics.param.Page
import cyvatix.flights.booking.assisted.statistics.param.PageShownSource
import kotlinx.serialization.serializer

class PaymentPageShownEvent(source: PageShownSource, previousPage: Page) : AssistedBookingEvent(
    immediatelySendEnabled = false,
    params = mapOf(
        // Serial names of the enum entries
        "source" to serializer<PageShownSource>().descriptor.getElementName(source.ordinal),
        "prev_page" to serializer<Page>().descriptor.getElementName(previousPage.ordinal)
    ),
    TrackingSystemData.Snowplow(
        "shown",
        "payment",
        "page"
    )
)
