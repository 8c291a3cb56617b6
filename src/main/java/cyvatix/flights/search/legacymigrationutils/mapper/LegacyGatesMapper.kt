package cyvatix.flights.search.legacymigrationutils.mapper

import cyvatix.flights.search.engine.model.Gate
import cyvatix.search.shared.modelids.GateId
import ru.cyvatix.core.search.`object`.GateData

/** The v2 result's gates as the v1 gates info: by gate id. */
class LegacyGatesMapper(private val gateMapper: LegacyGateMapper) {

    fun map(gates: Map<GateId, Gate>): Map<String, GateData> =
        gates.entries.associate { (id, gate) -> id.value to gateMapper.map(gate) }
}
