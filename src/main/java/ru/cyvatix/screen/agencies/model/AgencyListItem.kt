package ru.cyvatix.screen.agencies.model

/**
 * A row of the agencies screen: the "only with baggage" switch or an agency (gate) with its offers.
 */
sealed class AgencyListItem {

    data class BaggageFilterModel(val isChecked: Boolean) : AgencyListItem()

    /** An agency: [listIndex] is its place in the list, [offerViewModels] its offers for the ticket. */
    data class GateViewModel(
        val gateName: String,
        val listIndex: Int,
        val badges: List<Badge>,
        val showEmptyDimensionsPlaceholders: Boolean,
        val offerViewModels: List<OfferViewModel>,
        val isDowngradeWarningRequired: Boolean,
    ) : AgencyListItem()

    /** One offer of an agency: its price for [passengersCount] passengers and its baggage. */
    data class OfferViewModel(
        val gateKey: String,
        val offerKey: String,
        val price: Long,
        val passengersCount: Int,
        val definitelyHasBaggage: Boolean,
        val baggageList: List<BaggageItemViewModel>,
        val availableSeatsCount: Int?,
    )
}
