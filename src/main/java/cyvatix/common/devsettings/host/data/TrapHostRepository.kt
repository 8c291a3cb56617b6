/*
 * Persists the trap-service host choice in DevSettings in the same way as the explore repository.
 * The selected and the custom host each live in their own preference, written by selectHost and
 * updateCustomHost and read back as Observable<Host> streams.
 */
package cyvatix.common.devsettings.host.data

import cyvatix.common.devsettings.host.domain.HostRepository
import cyvatix.common.devsettings.host.domain.model.Host
import io.reactivex.Observable
import ru.cyvatix.preferences.DevSettings

class TrapHostRepository(private val devSettings: DevSettings) : HostRepository {

    /**
     * The first entry carries the same string as defaultHost.
     */
    override val predefinedHosts: List<Host> = listOf(
        Host(DEFAULT_HOST),
        Host("http://trap-api.beta.travel.example")
    )

    override val defaultHost: Host
        get() = Host(DEFAULT_HOST)

    override val selectedHost: Observable<Host>
        get() = devSettings.trapHost.asObservable().map(::Host)

    override val customHost: Observable<Host>
        get() = devSettings.customTrapHost.asObservable().map(::Host)

    override fun selectHost(host: Host) {
        devSettings.trapHost.set(host.value)
    }

    override fun updateCustomHost(newHost: Host) {
        devSettings.customTrapHost.set(newHost.value)
    }

    companion object {
        private const val DEFAULT_HOST = "https://trap-api.travel.example"
    }
}
