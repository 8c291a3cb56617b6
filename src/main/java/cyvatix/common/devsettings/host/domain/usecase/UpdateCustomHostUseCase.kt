/*
 * Stores a new custom host through the repository; the presenter calls it whenever the custom
 * field changes.
 */
package cyvatix.common.devsettings.host.domain.usecase

import cyvatix.common.devsettings.host.domain.HostRepository
import cyvatix.common.devsettings.host.domain.model.Host

class UpdateCustomHostUseCase(private val repository: HostRepository) {

    operator fun invoke(host: Host) = repository.updateCustomHost(host)
}
