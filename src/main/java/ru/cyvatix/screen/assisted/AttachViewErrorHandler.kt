package ru.cyvatix.screen.assisted

import timber.log.Timber

// Falls back to the web page when the native screen fails to open
internal class AttachViewErrorHandler(val handler: AttachViewTypeHandler) : (Throwable) -> Unit {
    /**
     * Falls back to web only and never retries the native screen, so one failure cannot loop.
     */
    override fun invoke(error: Throwable) {
        Timber.e(error, "Failed to open assisted booking screen")
        handler.presenter.router.redirectToWebAssistedBookingPage(
            handler.presenter.initParams
        )
    }
}
