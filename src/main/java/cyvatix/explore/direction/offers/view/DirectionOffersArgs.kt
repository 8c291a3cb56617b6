package cyvatix.explore.direction.offers.view

/**
 * A direction of the explore screen to show the offers of: from [origin] to [destination] (city
 * codes), its offers as the explore service gave them, the layover filters it opens with and the
 * currency its searches ask prices in.
 */
data class DirectionOffersArgs(
    val origin: String,
    val destination: String,
    val title: String,
    val offers: List<DirectionOffer>,
    val isDirect: Boolean,
    val isConvenient: Boolean,
    val currency: String,
) : java.io.Serializable

/** One offer of a direction: its dates, its price for one adult in roubles and its changes. */
data class DirectionOffer(
    val departDate: String,
    val returnDate: String?,
    val price: Int,
    val numberOfChanges: Int,
) : java.io.Serializable
