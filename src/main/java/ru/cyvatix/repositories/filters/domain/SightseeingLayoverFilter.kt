package ru.cyvatix.repositories.filters.domain

import cyvatix.common.filters.base.Filter

/**
 * "Layovers long enough to see the city": the one-tap tip turns it on. Its matching comes with the
 * filters area; the v1 head filter of the results holds only the stop-overs count filter.
 */
class SightseeingLayoverFilter : Filter<Boolean>() {

    override val tag = "SightseeingLayoverFilter"

    override fun reset() {
        params = null
    }
}
