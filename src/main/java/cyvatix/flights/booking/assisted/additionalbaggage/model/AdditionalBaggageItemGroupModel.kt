package cyvatix.flights.booking.assisted.additionalbaggage.model

/**
 * One passenger's baggage: the pieces that can still be added (the next piece of each offer) and
 * the pieces added.
 */
data class AdditionalBaggageItemGroupModel<T : AdditionalBaggageItemModel>(
    val passengerIndex: Int,
    val availableBaggageItems: List<T>,
    val addedBaggageItems: List<T>,
)
