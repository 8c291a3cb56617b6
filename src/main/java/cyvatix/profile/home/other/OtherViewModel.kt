/*
 * Forwards a rate-app tap from the profile home to OtherRouter.
 */
package cyvatix.profile.home.other

import androidx.lifecycle.ViewModel

class OtherViewModel(
    private val otherRouter: OtherRouter,
) : ViewModel() {

    fun onRateAppClicked() {
        otherRouter.openRateApp()
    }
}
