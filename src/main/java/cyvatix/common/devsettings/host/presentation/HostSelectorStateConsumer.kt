/*
 * Pushes each view state into a behavior relay, which keeps the latest state and replays it to
 * later subscribers.
 */
package cyvatix.common.devsettings.host.presentation

import cyvatix.common.devsettings.host.presentation.model.ApiHostViewState

import com.jakewharton.rxrelay2.BehaviorRelay

internal class HostSelectorStateConsumer(
    private val relay: BehaviorRelay<ApiHostViewState>
) : (ApiHostViewState) -> Unit {

    override fun invoke(value: ApiHostViewState) {
        relay.accept(value)
    }
}
