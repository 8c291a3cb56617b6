package ru.cyvatix.repositories.buy

/**
 * The buy step: keeps what the purchase browser is buying.
 */
class BuyRepository {

    /** The proposal the purchase browser opened last; null before any. */
    var buyInfo: BuyInfo? = null
}
