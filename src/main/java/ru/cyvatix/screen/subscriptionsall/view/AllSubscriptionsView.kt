/*
 * The screen's side of its presenter: it draws a whole state or shows an error.
 */
package ru.cyvatix.screen.subscriptionsall.view

import ru.cyvatix.screen.subscriptionsall.domain.AllSubscriptionsState

interface AllSubscriptionsView {
    fun showState(state: AllSubscriptionsState)
    fun showErrorMessage()
}
