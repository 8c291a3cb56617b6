package cyvatix.common.devsettings.host.domain.usecase

import cyvatix.common.devsettings.host.domain.HostRepository
import cyvatix.common.devsettings.host.domain.model.Host

class SelectHostUseCase(
    private val repository: HostRepository,
    private val isHostDefault: IsHostDefaultUseCase
) {

    /**
     * Routes the default host to an empty value, so choosing it clears the override instead of
     * pinning a URL.
     */
    operator fun invoke(host: Host) {
        // The default host is stored as an empty value so that no override is applied
        val valueToSelect = if (isHostDefault(host)) {
            Host("")
        } else {
            host
        }
        repository.selectHost(valueToSelect)
    }
}
