/*
 * Event holding the gate and offer keys plus two position indexes of a clicked agency item.
 */
package ru.cyvatix.ottoevents.ticket

class AgencyItemClickedEvent(
    val gateKey: String,
    val offerKey: String,
    val indexInAgencies: Int,
    val itemInAgencyRow: Int
)
