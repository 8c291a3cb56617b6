package ru.cyvatix.screen.agencies.model

/** The agencies screen's list: the baggage switch (when shown, and its state) and the agencies. */
data class GroupedByGateOfferViewModel(
    val showBaggageFilter: Boolean,
    val filterOnlyWithBaggage: Boolean,
    val gateViewModels: List<AgencyListItem.GateViewModel>,
)
