package com.calbelor.api.model

/**
 * One gate's offer for a room of a hotel; [priceInUsd] is its total price in US dollars.
 */
data class Proposal(
    val priceInUsd: Double,
)
