/*
 * A logout button row for the account list that reports clicks as LogoutClicked on a relay passed
 * in by create. The click listener is set in onFinishInflate, while the relay is assigned just
 * after inflation, so create is the way to build this view.
 */
package com.calbelor.feature.profile.account.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.feature.profile.R
import com.calbelor.feature.profile.account.AccountInfoMvpView.ViewAction
import com.calbelor.feature.profile.account.AccountInfoMvpView.ViewModel.LogoutModel
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay

class AccountLogoutItemView(context: Context, attrs: AttributeSet) : AppCompatButton(context, attrs),
    ItemView<LogoutModel> {

    /**
     * Lateinit and assigned only by create; a view built any other way would throw on its first
     * click.
     */
    private lateinit var viewActions: PublishRelay<ViewAction>

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Reads viewActions at click time, not when the listener is set, so assigning the relay
        // after inflation still works.
        setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(view: View) {
                viewActions.accept(ViewAction.LogoutClicked)
            }
        })
    }

    companion object {
        /**
         * Inflates unattached, casts the root to this class and then hands it the shared relay.
         */
        fun create(parent: ViewGroup, viewActions: PublishRelay<ViewAction>): AccountLogoutItemView {
            return LayoutInflater.from(parent.context)
                .inflate(R.layout.hl_view_account_item_logout, parent, false)
                .let { it as AccountLogoutItemView }
                .also { it.viewActions = viewActions }
        }
    }
}
