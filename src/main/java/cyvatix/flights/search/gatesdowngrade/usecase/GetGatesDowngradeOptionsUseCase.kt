/*
 * Gives the downgraded gates by asking the repository on each call, so every call reads the remote
 * config again.
 */
package cyvatix.flights.search.gatesdowngrade.usecase

import cyvatix.flights.search.gatesdowngrade.model.GatesDowngradeOptions
import cyvatix.flights.search.gatesdowngrade.repository.GatesDowngradeRepository

class GetGatesDowngradeOptionsUseCase(private val repository: GatesDowngradeRepository) {

    operator fun invoke(): GatesDowngradeOptions = repository.getOptions()
}
