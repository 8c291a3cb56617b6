package com.calbelor.sdk.model

/**
 * What a search knows of a hotel's rooms: offers found, sold out, no offers, still loading, or
 * nothing known.
 */
enum class RoomsAvailability {
    HAS_ROOMS,
    SOLD_OUT,
    NO_ROOMS,
    LOADING,
    UNKNOWN,
}
