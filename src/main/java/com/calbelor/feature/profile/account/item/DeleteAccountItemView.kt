/*
 * A delete-account button row for the account list that reports clicks as DeleteAccountClicked on
 * a relay passed in by create. The listener is attached when inflation finishes, and the relay is
 * assigned right after, by create.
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
import com.calbelor.feature.profile.account.AccountInfoMvpView.ViewModel.DeleteAccountModel
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay

class DeleteAccountItemView(context: Context, attrs: AttributeSet) : AppCompatButton(context, attrs),
    ItemView<DeleteAccountModel> {

    /**
     * Lateinit and assigned only by create; a view built another way would throw when clicked.
     */
    private lateinit var viewActions: PublishRelay<ViewAction>

    override fun onFinishInflate() {
        super.onFinishInflate()
        // viewActions is read when a click arrives, so it can still be unset while this listener
        // is being attached.
        setOnClickListener(object : MonkeySafeClickListener() {
            public override fun onSafeClick(view: View) {
                viewActions.accept(ViewAction.DeleteAccountClicked)
            }
        })
    }

    companion object {
        /**
         * Inflates unattached, casts the root to this class and gives it the relay that the
         * adapter's other rows share.
         */
        fun create(parent: ViewGroup, viewActions: PublishRelay<ViewAction>): DeleteAccountItemView {
            return LayoutInflater.from(parent.context)
                .inflate(R.layout.hl_view_account_item_delete, parent, false)
                .let { it as DeleteAccountItemView }
                .also { it.viewActions = viewActions }
        }
    }
}
