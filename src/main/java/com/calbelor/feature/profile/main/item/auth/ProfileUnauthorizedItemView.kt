/*
 * Displays the signed-out row of the profile list. Its only behaviour here is a login button that
 * reports OnLoginClicked through a relay shared with the screen. create inflates the row and then
 * sets the relay, which happens after onFinishInflate has already attached the listener.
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
import com.calbelor.feature.profile.main.ProfileItemModel.AuthStateItemModel.UnauthorizedItemModel
import com.calbelor.feature.profile.main.ProfileMvpView.ViewAction
import com.calbelor.feature.profile.main.ProfileMvpView.ViewAction.OnLoginClicked
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.Relay
import kotlinx.android.synthetic.main.hl_view_profile_item_unauthorized.view.*

class ProfileUnauthorizedItemView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs),
    ItemView<UnauthorizedItemModel> {

    lateinit var viewActions: Relay<ViewAction>

    override fun onFinishInflate() {
        super.onFinishInflate()

        // This listener is installed once per inflated view. Because viewActions is read only
        // inside onSafeClick, the later assignment in create is enough. A tap before that
        // assignment would reach the uninitialized lateinit and throw.
        loginButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(view: View) {
                viewActions.accept(OnLoginClicked)
            }
        })
    }

    companion object {
        fun create(parent: ViewGroup, viewActions: Relay<ViewAction>): ProfileUnauthorizedItemView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return (inflater.inflate(
                R.layout.hl_view_profile_item_unauthorized,
                parent,
                false
            ) as ProfileUnauthorizedItemView).apply {
                this.viewActions = viewActions
            }
        }
    }
}
