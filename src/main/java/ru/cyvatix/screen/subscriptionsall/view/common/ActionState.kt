package ru.cyvatix.screen.subscriptionsall.view.common

/** How a footer button of a subscription row looks: hidden, or shown with its icon or a spinner. */
sealed class ActionState {
    object Hidden : ActionState()

    open class VisibleState(
        val btnEnabled: Boolean,
        val iconVisible: Boolean,
        val progressVisible: Boolean,
    ) : ActionState()

    object Default : VisibleState(btnEnabled = true, iconVisible = true, progressVisible = false)

    object InProgress : VisibleState(btnEnabled = false, iconVisible = false, progressVisible = true)
}
