/*
 * Displays the signed-in user's row in the profile list, with a name, an avatar and a settings
 * button. The button's listener is installed once when inflation finishes, but create assigns the
 * relay only after inflate returns. This works because the listener reads viewActions at click
 * time, not when the listener is built. bindTo fills in the name and passes the same avatar view
 * model on to the avatar view.
 */
package com.calbelor.feature.profile.main.item.auth

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.feature.profile.R
import com.calbelor.feature.profile.main.ProfileItemModel.AuthStateItemModel.AuthorizedItemModel
import com.calbelor.feature.profile.main.ProfileMvpView.ViewAction
import com.calbelor.feature.profile.main.ProfileMvpView.ViewAction.OnProfileSettingsClicked
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.Relay
import kotlinx.android.synthetic.main.hl_view_profile_item_authorized.view.*

class ProfileAuthorizedItemView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs),
    ItemView<AuthorizedItemModel> {

    lateinit var viewActions: Relay<ViewAction>

    override fun onFinishInflate() {
        super.onFinishInflate()

        // A tap pushes the single OnProfileSettingsClicked action, which carries no model data, so
        // the listener never needs replacing when the row is rebound.
        settingsButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(view: View) {
                viewActions.accept(OnProfileSettingsClicked)
            }
        })
    }

    override fun bindTo(model: AuthorizedItemModel) {
        nameTextView.text = model.avatarViewModel.name
        avatarView.bindTo(model.avatarViewModel)
    }

    companion object {
        fun create(parent: ViewGroup, viewActions: Relay<ViewAction>): ProfileAuthorizedItemView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return (inflater.inflate(
                R.layout.hl_view_profile_item_authorized,
                parent,
                false
            ) as ProfileAuthorizedItemView).apply {
                this.viewActions = viewActions
            }
        }
    }
}
