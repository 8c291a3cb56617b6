package ru.cyvatix.screen.agencies.domain.usecase

import cyvatix.flights.search.gatesdowngrade.usecase.GetGatesDowngradeOptionsUseCase

/** Whether the agency (gate) is one of the downgraded ones, whose offers carry a warning. */
class IsDowngradedGateUseCase(private val getGatesDowngradeOptions: GetGatesDowngradeOptionsUseCase) {

    operator fun invoke(gateId: String): Boolean = gateId in getGatesDowngradeOptions().downgradedGateIds
}
