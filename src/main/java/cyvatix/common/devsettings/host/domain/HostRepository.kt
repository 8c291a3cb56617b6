/*
 * Storage of one API's host choice: fixed predefined and default hosts, plus the selected and
 * custom hosts as streams, with methods to change each.
 */
package cyvatix.common.devsettings.host.domain

import cyvatix.common.devsettings.host.domain.model.Host
import io.reactivex.Observable

interface HostRepository {
    val predefinedHosts: List<Host>
    val defaultHost: Host
    val selectedHost: Observable<Host>
    val customHost: Observable<Host>
    fun selectHost(host: Host)
    fun updateCustomHost(newHost: Host)
}
