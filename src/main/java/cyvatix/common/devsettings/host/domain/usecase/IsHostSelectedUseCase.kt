package cyvatix.common.devsettings.host.domain.usecase

import cyvatix.common.devsettings.host.domain.model.Host

/**
 * A host is selected when it is the stored one; the default host also when nothing is stored.
 */
class IsHostSelectedUseCase(private val isHostDefault: IsHostDefaultUseCase) {

    operator fun invoke(host: Host, selectedHost: Host): Boolean =
        host == selectedHost || (isHostDefault(host) && isHostDefault(selectedHost))
}
