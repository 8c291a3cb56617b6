/*
 * Supplies the gates list's progress header card. create inflates the header layout without
 * attaching it to the parent, and bindTo ignores its Unit model, so everything the card shows
 * comes from the layout.
 */
package com.calbelor.ui.screen.search.gates.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.calbelor.core.R
import com.calbelor.ui.view.recycler.ItemView

class ProgressHeaderView(
        context: Context,
        attributeSet: AttributeSet
) : CardView(context, attributeSet), ItemView<Unit> {

    override fun bindTo(model: Unit) {}

    companion object {

        fun create(parent: ViewGroup): ProgressHeaderView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return inflater.inflate(R.layout.hl_card_progress_header, parent, false) as ProgressHeaderView
        }
    }
}
