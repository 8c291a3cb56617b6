/*
 * Opens developer settings screens as overlays through the app router: a host selector for the
 * explore or trap service type, or the payment success switches screen.
 */
package cyvatix.common.devsettings.ui

import cyvatix.common.devsettings.host.ServiceType
import cyvatix.common.devsettings.host.presentation.HostSelectorArgs
import cyvatix.common.devsettings.host.ui.HostSelectorFragment
import cyvatix.common.devsettings.ui.payment.PaymentSuccessDevSettingsFragment
import cyvatix.common.navigation.AppRouter

class DevSettingsRouter(private val appRouter: AppRouter) {

    fun openExploreHostSelector() {
        // The two selector methods differ only in the ServiceType put into HostSelectorArgs.
        appRouter.openOverlay(HostSelectorFragment.create(HostSelectorArgs(ServiceType.EXPLORE)))
    }

    fun openTrapHostSelector() {
        appRouter.openOverlay(HostSelectorFragment.create(HostSelectorArgs(ServiceType.TRAP)))
    }

    fun openPaymentSuccessSettings() {
        appRouter.openOverlay(PaymentSuccessDevSettingsFragment())
    }
}
