package cyvatix.common.devsettings.host.presentation

import cyvatix.common.devsettings.host.domain.model.Host
import cyvatix.common.devsettings.host.presentation.model.ApiHostViewState

interface HostSelectorView {

    fun bindState(viewState: ApiHostViewState)

    sealed class Action {
        data class HostSelect(val host: Host) : Action()

        /** The custom field's text changed; [hostSelected] when its radio button is checked. */
        data class CustomHostChange(val host: Host, val hostSelected: Boolean) : Action()
    }
}
