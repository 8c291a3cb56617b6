package cyvatix.flights.search.gatesdowngrade.repository

import cyvatix.flights.search.gatesdowngrade.model.GatesDowngradeOptions
import ru.cyvatix.core.remoteconfig.AsRemoteConfigParam
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository

/**
 * Reads the downgraded gates from the remote config's `avs-exp-downgradedGates`: "off" (the
 * default) names none, any other value is the gate ids separated by commas (the form is a guess).
 */
class GatesDowngradeRepository(private val remoteConfigRepository: AsRemoteConfigRepository) {

    fun getOptions(): GatesDowngradeOptions {
        val value = remoteConfigRepository.getString(AsRemoteConfigParam.DOWNGRADE_GATES).trim()
        val gateIds = if (value.isEmpty() || value == OFF) {
            emptySet()
        } else {
            value.split(',').map { it.trim() }.filter { it.isNotEmpty() }.toSet()
        }
        return GatesDowngradeOptions(gateIds)
    }

    private companion object {
        const val OFF = "off"
    }
}
