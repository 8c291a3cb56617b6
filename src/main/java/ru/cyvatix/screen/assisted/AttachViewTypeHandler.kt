package ru.cyvatix.screen.assisted

import ru.cyvatix.screen.assisted.usecase.AssistedMobileType

// Opens the native assisted booking screen or the web page, depending on the resolved type
internal class AttachViewTypeHandler(
    val presenter: AssistedBookingLaunchPresenter
) : (AssistedMobileType?) -> Unit {
    override fun invoke(assistedMobileType: AssistedMobileType?) {
        // A null type, or any type other than WEB or NATIVE, does nothing. The launch screen then
        // stays open.
        when (assistedMobileType) {
            AssistedMobileType.WEB -> {
                presenter.router.redirectToWebAssistedBookingPage(presenter.initParams)
            }
            AssistedMobileType.NATIVE -> {
                presenter.router.openAssistedBookingScreen(
                    presenter.initParams,
                    AttachViewErrorHandler(this)
                )
            }
            else -> {}
        }
    }
}
