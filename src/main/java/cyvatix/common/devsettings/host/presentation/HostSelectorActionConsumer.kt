/*
 * Forwards each view action into a publish relay, which passes it only to current subscribers.
 */
package cyvatix.common.devsettings.host.presentation

import com.jakewharton.rxrelay2.PublishRelay

internal class HostSelectorActionConsumer(
    private val relay: PublishRelay<HostSelectorView.Action>
) : (HostSelectorView.Action) -> Unit {

    override fun invoke(value: HostSelectorView.Action) {
        relay.accept(value)
    }
}
