/*
 * Renders one profile list row as a labelled action button and reports taps back as view actions.
 * bindTo picks the row's title, icon and icon tint from the action item model it receives. The
 * companion create inflates the row and hands it the shared relay before returning it. bindTo then
 * installs a click listener that pushes OnActionButtonItemClicked, carrying the bound model, into
 * that relay. The relay must therefore be set before any click arrives.
 */
package com.calbelor.feature.profile.main.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getString
import com.calbelor.feature.profile.R
import com.calbelor.feature.profile.main.ProfileItemModel.ActionButtonItemModel
import com.calbelor.feature.profile.main.ProfileMvpView.ViewAction
import com.calbelor.feature.profile.main.ProfileMvpView.ViewAction.OnActionButtonItemClicked
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.Relay
import kotlinx.android.synthetic.main.hl_view_profile_item_action_button.view.*

class ProfileActionButtonItemView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), ItemView<ActionButtonItemModel> {

    // Shared with whatever listens for this screen's view actions; because it is lateinit, a click
    // before create assigns it throws UninitializedPropertyAccessException.
    lateinit var viewActions: Relay<ViewAction>

    // Rows are reused, so each bind rewrites the title, icon, tint and listener. For example, the
    // rate item gets an orange tint, while the other three items use the accent color.
    override fun bindTo(model: ActionButtonItemModel) {
        when (model) {
            ActionButtonItemModel.OpenRateUsItemModel -> {
                setUpLayout(
                    actionTitleRes = R.string.hl_info_item_rate,
                    actionIconRes = R.drawable.hl_ic_info_rate,
                    actionIconTint = R.color.orange_FFB433
                )
            }
            ActionButtonItemModel.OpenFeedbackItemModel -> {
                setUpLayout(
                    actionTitleRes = R.string.hl_info_item_feedback,
                    actionIconRes = R.drawable.hl_ic_info_feedback,
                    actionIconTint = R.color.hl_accent
                )
            }
            ActionButtonItemModel.OpenAboutUsItemModel -> {
                setUpLayout(
                    actionTitleRes = R.string.hl_title_about_us,
                    actionIconRes = R.drawable.hl_ic_info_about_us,
                    actionIconTint = R.color.hl_accent
                )
            }
            ActionButtonItemModel.OpenDevSettingsItemModel -> {
                setUpLayout(
                    actionTitleRes = R.string.hl_drawer_item_dev,
                    actionIconRes = R.drawable.hl_ic_dev_settings,
                    actionIconTint = R.color.hl_accent
                )
            }
        }

        // Setting the listener on every bind makes the closure capture the current model, so a
        // reused row reports the item it shows now and not an earlier one.
        setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(view: View) {
                viewActions.accept(OnActionButtonItemClicked(model))
            }
        })
    }

    fun setUpLayout(
        @StringRes actionTitleRes: Int,
        @DrawableRes actionIconRes: Int,
        @ColorRes actionIconTint: Int
    ) {
        actionTitleView.text = getString(actionTitleRes)
        actionIconView.setImageResource(actionIconRes)
        // The resolved color is laid over the drawable as a color filter, so it replaces the
        // icon's own colors.
        actionIconView.setColorFilter(getColor(actionIconTint))
    }

    companion object {
        fun create(parent: ViewGroup, viewActions: Relay<ViewAction>): ProfileActionButtonItemView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return (inflater.inflate(
                R.layout.hl_view_profile_item_action_button,
                parent,
                false
            ) as ProfileActionButtonItemView).apply {
                this.viewActions = viewActions
            }
        }
    }
}
