package ru.cyvatix.repositories.buy

import io.reactivex.Single

/**
 * The buy step: keeps what the purchase browser is buying and asks the buy server for the
 * agency's booking page of it.
 */
class BuyRepository(private val buyService: BuyService) {

    /** The proposal the purchase browser opened last; null before any. */
    var buyInfo: BuyInfo? = null

    /** The agency's booking page of [buyInfo]'s proposal. */
    fun getBuyUrl(buyInfo: BuyInfo): Single<String> =
        buyService.getBuyLink(buyInfo.gateId, buyInfo.searchId, buyInfo.proposalId, buyInfo.price).map { it.url }
}
