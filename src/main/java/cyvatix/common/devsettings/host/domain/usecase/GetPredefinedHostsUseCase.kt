/*
 * Returns the repository's list of predefined hosts as it is, without filtering.
 */
package cyvatix.common.devsettings.host.domain.usecase

import cyvatix.common.devsettings.host.domain.HostRepository
import cyvatix.common.devsettings.host.domain.model.Host

class GetPredefinedHostsUseCase(private val repository: HostRepository) {

    operator fun invoke(): List<Host> = repository.predefinedHosts
}
