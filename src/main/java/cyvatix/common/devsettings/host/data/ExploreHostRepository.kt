/*
 * Persists the explore-service host choice in DevSettings: selectHost and updateCustomHost each
 * write a Host's string into its own preference. selectedHost and customHost read those same
 * preferences back as Observable<Host> by wrapping each stored string in Host.
 */
package cyvatix.common.devsettings.host.data

import cyvatix.common.devsettings.host.domain.HostRepository
import cyvatix.common.devsettings.host.domain.model.Host
import io.reactivex.Observable
import ru.cyvatix.preferences.DevSettings

class ExploreHostRepository(private val devSettings: DevSettings) : HostRepository {

    override val predefinedHosts: List<Host> = listOf(
        Host(DEFAULT_HOST),
        Host("http://explore-proxy.dev.travel.example")
    )

    /**
     * A new Host is built on each read, holding the same string as the first predefined entry.
     */
    override val defaultHost: Host
        get() = Host(DEFAULT_HOST)

    override val selectedHost: Observable<Host>
        get() = devSettings.exploreHost.asObservable().map(::Host)

    override val customHost: Observable<Host>
        get() = devSettings.customExploreHost.asObservable().map(::Host)

    override fun selectHost(host: Host) {
        devSettings.exploreHost.set(host.value)
    }

    override fun updateCustomHost(newHost: Host) {
        devSettings.customExploreHost.set(newHost.value)
    }

    companion object {
        private const val DEFAULT_HOST = "https://mobile-explore.travel.example"
    }
}
