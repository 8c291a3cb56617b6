package cyvatix.common.devsettings.host.domain.usecase

import cyvatix.common.devsettings.host.domain.HostRepository
import cyvatix.common.devsettings.host.domain.model.Host

/**
 * The default host is the repository's default or the empty value that stands for it.
 */
class IsHostDefaultUseCase(private val repository: HostRepository) {

    operator fun invoke(host: Host): Boolean = host.value.isEmpty() || host == repository.defaultHost
}
