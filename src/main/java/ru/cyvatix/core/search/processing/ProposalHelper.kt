package ru.cyvatix.core.search.processing

import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.`object`.Offer

/**
 * Offers with baggage included, grouped by gate as in [offers]; gates left without such offers are
 * dropped. The maps are new, the offers are the same objects.
 */
fun extractBaggageOffers(
    offers: Map<String, Map<String, Offer>>?,
): LinkedHashMap<String, LinkedHashMap<String, Offer>> {
    val result = LinkedHashMap<String, LinkedHashMap<String, Offer>>()
    offers?.forEach { (gateId, gateOffers) ->
        val withBaggage = LinkedHashMap<String, Offer>()
        gateOffers.forEach { (key, offer) ->
            if (offer.baggageInfo?.baggageInfo?.bagsType == BaggageInfo.Type.BAGGAGE_INCLUDED) {
                withBaggage[key] = offer
            }
        }
        if (withBaggage.isNotEmpty()) {
            result[gateId] = withBaggage
        }
    }
    return result
}

/**
 * Copies both levels of the gate-to-offers map, so filters may remove entries from the copy
 * without touching the original; null gives an empty map.
 */
fun deepOffersCopy(
    offers: Map<String, Map<String, Offer>>?,
): LinkedHashMap<String, LinkedHashMap<String, Offer>> {
    val result = LinkedHashMap<String, LinkedHashMap<String, Offer>>()
    offers?.forEach { (gateId, gateOffers) -> result[gateId] = LinkedHashMap(gateOffers) }
    return result
}
