/*
 * Opens a license page by handing a new BrowserFragment, its url already set, to the navigation
 * holder.
 */
package cyvatix.profile.home.information

import cyvatix.profile.common.navigation.NavigationHolder
import ru.cyvatix.screen.browser.BrowserFragment

class InformationRouter(
    private val navControllerHolder: NavigationHolder,
) {

    /** Opens [url] in the app's browser page. */
    fun openLicenseAgreement(url: String) {
        navControllerHolder.open(BrowserFragment().also { it.url = url })
    }
}
