/*
 * Hands each view state to the host selector view, so a state stream can drive rendering.
 */
package cyvatix.common.devsettings.host.presentation

import cyvatix.common.devsettings.host.presentation.model.ApiHostViewState

internal class HostSelectorViewBinder(
    private val view: HostSelectorView
) : (ApiHostViewState) -> Unit {

    override fun invoke(viewState: ApiHostViewState) {
        view.bindState(viewState)
    }
}
