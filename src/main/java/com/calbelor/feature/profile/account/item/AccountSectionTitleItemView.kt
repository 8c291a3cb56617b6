/*
 * A list row that shows a section heading by setting its text from the model.
 */
package com.calbelor.feature.profile.account.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.calbelor.feature.profile.R
import com.calbelor.feature.profile.account.AccountInfoMvpView.ViewModel.SectionTitleModel
import com.calbelor.ui.view.recycler.ItemView

class AccountSectionTitleItemView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs),
    ItemView<SectionTitleModel> {

    override fun bindTo(model: SectionTitleModel) {
        text = model.text
    }

    companion object {
        /**
         * Inflates without attaching to parent; the cast needs the layout root to be this class.
         */
        fun create(parent: ViewGroup): AccountSectionTitleItemView {
            return LayoutInflater.from(parent.context)
                .inflate(R.layout.hl_view_account_item_title, parent, false)
                .let { it as AccountSectionTitleItemView }
        }
    }
}
