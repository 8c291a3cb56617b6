/*
 * Screen arguments, Serializable so the fragment can keep them in its Bundle.
 */
package cyvatix.common.devsettings.host.presentation

import cyvatix.common.devsettings.host.ServiceType
import java.io.Serializable

data class HostSelectorArgs(val serviceType: ServiceType) : Serializable
