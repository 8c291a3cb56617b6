package ru.cyvatix.repositories.filters.domain

import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import ru.cyvatix.core.search.`object`.Proposal

/**
 * "Layovers long enough to see the city": the one-tap tip turns it on.
 */
class SightseeingLayoverFilter : SerializableFilterWithoutParams<Proposal>() {

    override val tag = "SightseeingLayoverFilter"

    override fun match(item: Proposal): Double = 1.0
}
