/*
 * Graph of one host selector screen: Factory takes the screen's arguments and outside
 * dependencies, and presenter() returns the presenter built from them.
 */
package cyvatix.common.devsettings.host.di

import cyvatix.common.devsettings.host.api.HostSelectorDependencies
import cyvatix.common.devsettings.host.presentation.HostSelectorArgs
import cyvatix.common.devsettings.host.presentation.HostSelectorPresenter

interface HostSelectorComponent {

    fun presenter(): HostSelectorPresenter

    interface Factory {
        fun create(args: HostSelectorArgs, hostSelectorDependencies: HostSelectorDependencies): HostSelectorComponent
    }
}
