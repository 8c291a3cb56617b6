package ru.cyvatix.core.search.parsing

import ru.cyvatix.core.search.`object`.BaggageInfo

/**
 * The least baggage of [baggageInfos], the one a traveller can count on for all of them: unknown
 * baggage before baggage not included before included, then the fewest kilograms of bags and of
 * hand luggage. No info at all gives an unknown baggage.
 */
fun resolveMinBaggage(baggageInfos: List<BaggageInfo>): BaggageInfo =
    baggageInfos.minWithOrNull(
        compareBy<BaggageInfo>(
            { it.bagsType.ordinal }, { it.maxBags }, { it.maxBagsKg },
            { it.handbagsType.ordinal }, { it.maxHandbags }, { it.maxHandbagsKg },
        )
    ) ?: BaggageInfo.Builder()
        .bagsType(BaggageInfo.Type.NO_BAGGAGE_INFO)
        .handbagsType(BaggageInfo.Type.NO_BAGGAGE_INFO)
        .build()
