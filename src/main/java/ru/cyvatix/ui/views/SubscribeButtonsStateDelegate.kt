package ru.cyvatix.ui.views

import android.view.View
import androidx.core.view.isVisible
import cyvatix.flights.search.results.ui.view.SubscribeButtonState

/** Puts every price alert button of a screen in the same state. */
object SubscribeButtonsStateDelegate {

    fun setSubscribeButtonsState(state: SubscribeButtonState, vararg buttons: View) {
        buttons.forEach { button ->
            button.isVisible = state != SubscribeButtonState.HIDDEN
            button.isSelected = state == SubscribeButtonState.SUBSCRIBED
            button.isEnabled = state != SubscribeButtonState.PENDING
        }
    }
}
