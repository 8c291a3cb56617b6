/*
 * Adapts a GetOrderResponseTracker into a function over Response<Order>. Calling an instance
 * passes the response on to the tracker's track method.
 */
package cyvatix.flights.booking.assisted.usecase

import cyvatix.flights.booking.assisted.domain.model.Order
import cyvatix.flights.booking.assisted.domain.model.Response
import cyvatix.flights.booking.assisted.statistics.GetOrderResponseTracker

internal class PayOrderUseCaseTrackOrder(
    getOrderResponseTracker: GetOrderResponseTracker
) : ((Response<Order>) -> Unit) by getOrderResponseTracker::track
