/*
 * Builds a lambda that forwards each AllSubscriptionsState it receives to view.showState.
 */
package ru.cyvatix.screen.subscriptionsall.view

import ru.cyvatix.screen.subscriptionsall.domain.AllSubscriptionsState

@Suppress("FunctionName")
internal fun AttachViewShowState(
    view: AllSubscriptionsView
) = { state: AllSubscriptionsState -> view.showState(state) }
