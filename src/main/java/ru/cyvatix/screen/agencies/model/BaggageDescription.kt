package ru.cyvatix.screen.agencies.model

import ru.cyvatix.core.search.`object`.BaggageInfo

/**
 * An offer's baggage as shown: the checked baggage's text, dimensions and type, the same for hand
 * luggage, whether unknown baggage is hidden, and whether both are given as one summed weight.
 * The default is a description with no baggage info.
 */
data class BaggageDescription(
    val baggageInfo: String? = null,
    val baggageDimensions: String? = null,
    val baggageType: BaggageInfo.Type = BaggageInfo.Type.NO_BAGGAGE_INFO,
    val handbagsInfo: String? = null,
    val handbagsDimensions: String? = null,
    val handbagsType: BaggageInfo.Type = BaggageInfo.Type.NO_BAGGAGE_INFO,
    val hideUnknownBaggage: Boolean = false,
    val isRelative: Boolean = false,
)
