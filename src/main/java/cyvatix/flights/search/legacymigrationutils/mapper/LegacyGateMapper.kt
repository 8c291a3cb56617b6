package cyvatix.flights.search.legacymigrationutils.mapper

import cyvatix.flights.search.engine.model.Gate
import ru.cyvatix.core.search.`object`.GateData

/** A v2 gate (agency) as the v1 one: id, name and whether it is hidden. */
class LegacyGateMapper {

    fun map(gate: Gate): GateData = GateData().apply {
        id = gate.id.value
        label = gate.name
        setHidden(gate.isHidden)
    }
}
