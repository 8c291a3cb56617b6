/*
 * A row's host and whether the row shows it as selected.
 */
package cyvatix.common.devsettings.host.presentation.model

import cyvatix.common.devsettings.host.domain.model.Host

data class HostModel(val host: Host, val isSelected: Boolean)
