/*
 * A list row that shows the account avatar by passing the model's avatarViewModel to the
 * ProfileAvatarView with id avatar.
 */
package com.calbelor.feature.profile.account.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.calbelor.feature.profile.R
import com.calbelor.feature.profile.account.AccountInfoMvpView.ViewModel.AvatarModel
import com.calbelor.ui.view.avatar.ProfileAvatarView
import com.calbelor.ui.view.recycler.ItemView

class AccountAvatarItemView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs),
    ItemView<AvatarModel> {

    override fun bindTo(model: AvatarModel) {
        findViewById<ProfileAvatarView>(R.id.avatar).bindTo(model.avatarViewModel)
    }

    companion object {

        /**
         * Inflates without attaching to parent so the RecyclerView can add it itself; the cast
         * needs the layout root to be this class, or it throws ClassCastException.
         */
        fun create(parent: ViewGroup): AccountAvatarItemView {
            return LayoutInflater.from(parent.context).inflate(
                R.layout.hl_view_account_item_avatar,
                parent,
                false
            ) as AccountAvatarItemView
        }
    }
}
