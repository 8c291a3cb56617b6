/*
 * Turns a subscription's status and its options status into show, enable and progress states for
 * three footer buttons: update, settings and remove. setStatus gets a Triple of ActionState from
 * getButtonsState and passes it to setUpState. setUpState applies each state through setupButton,
 * then sets the labels, dividers and chain weights from the buttons' resulting visibility. Those
 * later steps read the visibility that the setupButton calls just wrote, so the button setup must
 * come first.
 */
package ru.cyvatix.screen.subscriptionsall.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import ru.cyvatix.base.R
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionOptionsStatus
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus

class SubscriptionsSettingsFooterView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    fun setStatus(
        subscriptionStatus: SubscriptionStatus,
        subscriptionOptionsStatus: SubscriptionOptionsStatus
    ) {
        val (updateBtn, settingsBtn, removeBtn) = getButtonsState(subscriptionStatus, subscriptionOptionsStatus)
        setUpState(updateBtn, settingsBtn, removeBtn)
    }

    @Suppress("MagicNumber")
    fun getButtonsState(subscriptionStatus: SubscriptionStatus, subscriptionOptionsStatus: SubscriptionOptionsStatus): Triple<ActionState, ActionState, ActionState> {
        // The options status affects only the settings button. Removing, DisappearedFromResult and
        // Outdated hide settings whatever the options status is.
        val settingsState = when (subscriptionOptionsStatus) {
            SubscriptionOptionsStatus.Updating -> ActionState.InProgress
            else -> ActionState.Default
        }
        // This `when` is a returned expression with no else branch, so every SubscriptionStatus
        // subtype needs a row here. The Triple order is update, settings, remove; for example,
        // UnknownPrice with options Updating gives (Default, InProgress, Default).
        return when (subscriptionStatus) {
            is SubscriptionStatus.Updated -> Triple(ActionState.Hidden, settingsState, ActionState.Default)
            is SubscriptionStatus.Updating -> Triple(ActionState.Hidden, settingsState, ActionState.Default)
            is SubscriptionStatus.Removing -> Triple(ActionState.Hidden, ActionState.Hidden, ActionState.InProgress)
            is SubscriptionStatus.DisappearedFromResult -> Triple(ActionState.Default, ActionState.Hidden, ActionState.Default)
            is SubscriptionStatus.Outdated -> Triple(ActionState.Hidden, ActionState.Hidden, ActionState.Default)
            is SubscriptionStatus.UnknownPrice -> Triple(ActionState.Default, settingsState, ActionState.Default)
        }
    }

    fun setUpState(updateBtn: ActionState, settingsBtn: ActionState, removeBtn: ActionState) {
        setupButton(findViewById<LinearLayout>(R.id.btnUpdate), findViewById<ImageView>(R.id.updateIcon), null, updateBtn)
        setupButton(findViewById<LinearLayout>(R.id.btnSettings), findViewById<ImageView>(R.id.settingsIcon), findViewById<ProgressBar>(R.id.settingsProgress), settingsBtn)
        setupButton(findViewById<LinearLayout>(R.id.btnRemove), findViewById<ImageView>(R.id.removeIcon), findViewById<ProgressBar>(R.id.removeProgress), removeBtn)

        // True only when all three buttons are visible. In that case the settings and remove
        // labels are hidden and the first chain weight changes.
        val singleButton = (findViewById<LinearLayout>(R.id.btnUpdate).isVisible &&
                findViewById<LinearLayout>(R.id.btnSettings).isVisible &&
                findViewById<LinearLayout>(R.id.btnRemove).isVisible)
        findViewById<TextView>(R.id.settingsLabel).isVisible = singleButton.not()
        findViewById<TextView>(R.id.removeLabel).isVisible = singleButton.not()
        // Each divider shows only when both of its neighbours are visible, so a hidden update
        // button hides firstDivider whatever settings does.
        findViewById<View>(R.id.firstDivider).isVisible = findViewById<LinearLayout>(R.id.btnUpdate).isVisible
                && findViewById<LinearLayout>(R.id.btnSettings).isVisible
        findViewById<View>(R.id.secondDivider).isVisible = findViewById<LinearLayout>(R.id.btnSettings).isVisible
                && findViewById<LinearLayout>(R.id.btnRemove).isVisible

        // With all three buttons shown, the update button gets double weight in the chain
        val constraintSet = ConstraintSet().apply {
            // Cloning copies the layout's current constraints so that only the horizontal chain is
            // replaced. applyTo then writes the result back to this view.
            clone(this@SubscriptionsSettingsFooterView)
            createHorizontalChain(ConstraintSet.PARENT_ID, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,
                intArrayOf(R.id.btnUpdate, R.id.firstDivider, R.id.btnSettings, R.id.secondDivider, R.id.btnRemove),
                floatArrayOf(if (singleButton) 2F else 1F, 1F, 1F, 1F, 1F),
                ConstraintSet.CHAIN_SPREAD)
            applyTo(this@SubscriptionsSettingsFooterView)
        }
    }

    /**
     * Any state that is not a VisibleState only hides the button and leaves icon and progress as
     * they were. The update button passes a null progress, so its progress step is skipped.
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
        /**
         * Disabled buttons stay visible but are drawn at half opacity.
         */
        private const val INACTIVE_ALPHA = 0.5F
    }
}
