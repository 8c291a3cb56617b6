/*
 * Picks the host repository for the selector's API: serviceType reads the API from the screen's
 * arguments, and repository maps it to its repository over the dev settings.
 */
package cyvatix.common.devsettings.host.di

import cyvatix.common.devsettings.host.ServiceType
import cyvatix.common.devsettings.host.data.ExploreHostRepository
import cyvatix.common.devsettings.host.data.TrapHostRepository
import cyvatix.common.devsettings.host.domain.HostRepository
import cyvatix.common.devsettings.host.presentation.HostSelectorArgs
import ru.cyvatix.preferences.DevSettings

object HostSelectorRepositoryModule {

    fun serviceType(args: HostSelectorArgs): ServiceType = args.serviceType

    /**
     * The when has no else branch, so a new ServiceType will not compile until it gets a
     * repository here.
     */
    fun repository(serviceType: ServiceType, devSettings: DevSettings): HostRepository = when (serviceType) {
        ServiceType.EXPLORE -> ExploreHostRepository(devSettings)
        ServiceType.TRAP -> TrapHostRepository(devSettings)
    }
}
