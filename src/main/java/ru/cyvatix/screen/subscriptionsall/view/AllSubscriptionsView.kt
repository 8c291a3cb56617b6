package ru.cyvatix.screen.subscriptionsall.view

import ru.cyvatix.screen.subscriptionsall.domain.AllSubscriptionsState

interface AllSubscriptionsView {
    fun showState(state: AllSubscriptionsState)
    fun showErrorMessage()
    fun showRemoveDirectionWarningDialog(listener: () -> Unit)
    fun showRemoveTicketWarningDialog(listener: () -> Unit)
}
