/*
 * Holds two adapter delegates for a multi-choice filter list: one renders the Group marker and one
 * renders each checkable Item. Each delegate claims a row by the item's runtime type and inflates
 * its own layout without attaching it to the parent. The item delegate hands its relay to every
 * item view it creates, so all rows share one stream of OnItemClick events owned by whoever
 * constructs the delegate.
 */
package com.calbelor.ui.screen.filters.widget.multichoice

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.calbelor.core.R
import com.calbelor.ui.screen.filters.widget.multichoice.item.GroupItemView
import com.calbelor.ui.screen.filters.widget.multichoice.item.MultiChoiceItemView
import com.calbelor.ui.view.recycler.delegate.BaseAdapterDelegate
import com.jakewharton.rxrelay2.PublishRelay

class MultiChoiceFilterDelegate {

    class MultiChoiceFilterGroupDelegate :
        BaseAdapterDelegate<MultiChoiceFilterModel.Group, GroupItemView>() {

        override fun isForViewType(item: Any): Boolean = item is MultiChoiceFilterModel.Group

        override fun createView(parent: ViewGroup): GroupItemView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return inflater.inflate(R.layout.hl_item_multi_choice_group, parent, false) as GroupItemView
        }
    }

    class MultiChoiceFilterItemDelegate(
        val viewActions: PublishRelay<MultiChoiceItemView.OnItemClick>
    ) : BaseAdapterDelegate<MultiChoiceFilterModel.Item, MultiChoiceItemView>() {

        override fun isForViewType(item: Any): Boolean = item is MultiChoiceFilterModel.Item

        override fun createView(parent: ViewGroup): MultiChoiceItemView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return (inflater.inflate(
                R.layout.hl_item_filter_multi_choice,
                parent,
                false
            ) as MultiChoiceItemView).apply {
                // The qualified this is needed because the view's own viewActions property would
                // otherwise shadow the delegate's.
                this.viewActions = this@MultiChoiceFilterItemDelegate.viewActions
            }
        }
    }
}
