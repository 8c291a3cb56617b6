/*
 * Wraps view.showErrorMessage in a lambda that ignores its Unit argument.
 */
package ru.cyvatix.screen.subscriptionsall.view

@Suppress("FunctionName")
internal fun AttachViewShowError(
    view: AllSubscriptionsView
) = { _: Unit -> view.showErrorMessage() }
