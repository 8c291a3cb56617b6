/*
 * Everything the view draws: the API and all its rows, in order.
 */
package cyvatix.common.devsettings.host.presentation.model

import cyvatix.common.devsettings.host.ServiceType

data class ApiHostViewState(val serviceType: ServiceType, val options: List<HostOption>)
