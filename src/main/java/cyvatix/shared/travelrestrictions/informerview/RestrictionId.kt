package cyvatix.shared.travelrestrictions.informerview

/**
 * Which restriction an informer line stands for (the destination's or the itinerary's), so a tap
 * opens its details.
 */
data class RestrictionId(val value: String)
