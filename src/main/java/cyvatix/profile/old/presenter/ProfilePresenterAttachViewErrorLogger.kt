/*
 * Sends an error from attaching the profile view to Timber at error level.
 */
package cyvatix.profile.old.presenter

import timber.log.Timber

internal object ProfilePresenterAttachViewErrorLogger : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Timber.e(error)
    }
}
