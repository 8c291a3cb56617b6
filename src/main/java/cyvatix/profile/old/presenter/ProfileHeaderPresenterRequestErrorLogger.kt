/*
 * Sends a failed profile header request's throwable to Timber at error level.
 */
package cyvatix.profile.old.presenter

import timber.log.Timber

internal object ProfileHeaderPresenterRequestErrorLogger : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
