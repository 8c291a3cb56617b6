/*
 * A two-button footer with update and remove buttons. It maps a SubscriptionStatus to an
 * ActionState for each button, applies them through setupButton, and shows the divider only when
 * both buttons are visible. Unlike the settings footer, it takes no options status and has no
 * labels or chain weights to adjust.
 */
package ru.cyvatix.screen.subscriptionsall.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import ru.cyvatix.base.R
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus

class SubscriptionsSimpleFooterView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    fun setStatus(subscriptionStatus: SubscriptionStatus) {
        // Updated, Updating and Outdated all hide update and keep remove at Default.
        // DisappearedFromResult and UnknownPrice show both at Default, and only Removing gives
        // remove InProgress.
        when (subscriptionStatus) {
            is SubscriptionStatus.Updated -> setupState(ActionState.Hidden, ActionState.Default)
            is SubscriptionStatus.Updating -> setupState(ActionState.Hidden, ActionState.Default)
            is SubscriptionStatus.Removing -> setupState(ActionState.Hidden, ActionState.InProgress)
            is SubscriptionStatus.DisappearedFromResult -> setupState(ActionState.Default, ActionState.Default)
            is SubscriptionStatus.Outdated -> setupState(ActionState.Hidden, ActionState.Default)
            is SubscriptionStatus.UnknownPrice -> setupState(ActionState.Default, ActionState.Default)
        }
    }

    fun setupState(updateBtn: ActionState, removeBtn: ActionState) {
        setupButton(findViewById<LinearLayout>(R.id.btnUpdate), findViewById<ImageView>(R.id.updateIcon), null, updateBtn)
        setupButton(findViewById<LinearLayout>(R.id.btnRemove), findViewById<ImageView>(R.id.removeIcon), findViewById<ProgressBar>(R.id.removeProgress), removeBtn)
        // This must run after both setupButton calls, because it reads the visibility they just
        // set.
        findViewById<View>(R.id.divider).isVisible = findViewById<LinearLayout>(R.id.btnUpdate).isVisible
                && findViewById<LinearLayout>(R.id.btnRemove).isVisible
    }

    /**
     * A state that is not a VisibleState hides only the button. The null progress passed for
     * update skips the progress step.
     */
    fun setupButton(button: View, icon: View, progress: View?, state: ActionState) {
        when (state) {
            is ActionState.VisibleState -> {
                button.isVisible = true
                button.isEnabled = state.btnEnabled
                button.alpha = if (state.btnEnabled) ACTIVE_ALPHA else INACTIVE_ALPHA
                icon.isVisible = state.iconVisible
                progress?.isVisible = state.progressVisible
            }
            else -> button.isVisible = false
        }
    }

    companion object {
        private const val ACTIVE_ALPHA = 1F
        private const val INACTIVE_ALPHA = 0.5F
    }
}
