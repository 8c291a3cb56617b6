package cyvatix.flights.search.legacymigrationutils.mapper

import cyvatix.flights.search.engine.model.Tariff
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.`object`.ProposalBaggageInfo
import ru.cyvatix.core.search.`object`.ProposalSegmentBaggageInfo

/**
 * A v2 offer's tariffs as the v1 baggage of each of [segmentsCount] segments: the fewest pieces of
 * its tariffs (none: not included); no tariffs: no baggage info.
 */
class LegacyBaggageMapper {

    fun map(tariffs: Map<String, Tariff>, segmentsCount: Int): ProposalBaggageInfo {
        val pieces = tariffs.values.minOfOrNull { it.baggagePieces }
        val builder = BaggageInfo.Builder().handbagsType(BaggageInfo.Type.NO_BAGGAGE_INFO)
        val baggageInfo = when {
            pieces == null -> builder.bagsType(BaggageInfo.Type.NO_BAGGAGE_INFO)
            pieces > 0 -> builder.bagsType(BaggageInfo.Type.BAGGAGE_INCLUDED).maxBags(pieces)
            else -> builder.bagsType(BaggageInfo.Type.BAGGAGE_NOT_INCLUDED)
        }.build()
        val segments = List(segmentsCount) { ProposalSegmentBaggageInfo(baggageInfo, listOf(baggageInfo)) }
        return ProposalBaggageInfo(baggageInfo, segments)
    }
}
