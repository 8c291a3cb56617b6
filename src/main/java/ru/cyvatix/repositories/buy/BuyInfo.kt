package ru.cyvatix.repositories.buy

import kotlinx.serialization.Serializable

/**
 * What the purchase browser buys: one proposal of a search, sold by one agency (gate).
 * [proposalId] is the proposal's terms id as the search gave it (v1: the offer's `url`,
 * v2: the proposal's `id`); [price] is the proposal's price for all passengers, in roubles;
 * [assisted] is the gate's `assisted` string (empty for a gate without assisted booking).
 */
@Serializable
data class BuyInfo @JvmOverloads constructor(
    val gateId: String,
    val agencyName: String,
    val searchId: String,
    val proposalId: String,
    val price: Long,
    val ticketSign: String,
    val assisted: String = "",
)
