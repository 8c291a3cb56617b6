package ru.cyvatix.repositories.filters.domain.simple

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import ru.cyvatix.core.search.`object`.Proposal

/**
 * Sports equipment carried in transit: [equipment] gives, by airline code, the kinds of equipment
 * the airline carries. On, the filter keeps the proposals whose every flight is sold by an airline
 * that carries [kind]; it is offered when some airline does.
 */
sealed class TransitEquipmentFilter(
    private val kind: String,
    private val equipment: Map<String?, List<String?>>?,
) : SerializableFilterWithoutParams<Proposal>() {

    override var state =
        if (equipment.orEmpty().values.any { kind in it }) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE

    override fun match(item: Proposal): Double =
        if (item.allFlights.all { kind in equipment?.get(it.marketingCarrier).orEmpty() }) 1.0 else 0.0
}

class BicycleTransitFilter(equipment: Map<String?, List<String?>>?) : TransitEquipmentFilter("bicycle", equipment) {
    override val tag = "BicycleTransitFilter"
}

class WinterTransitFilter(equipment: Map<String?, List<String?>>?) : TransitEquipmentFilter("winter", equipment) {
    override val tag = "WinterTransitFilter"
}

class DivingTransitFilter(equipment: Map<String?, List<String?>>?) : TransitEquipmentFilter("diving", equipment) {
    override val tag = "DivingTransitFilter"
}
