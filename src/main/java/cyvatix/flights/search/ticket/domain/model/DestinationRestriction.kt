package cyvatix.flights.search.ticket.domain.model

/** What the destination's travel restrictions say (the search's tags `restrictions_destination_*`). */
enum class DestinationRestriction {
    Closed,
    Opened,
    TransferOnly,
    Quarantine,
}
