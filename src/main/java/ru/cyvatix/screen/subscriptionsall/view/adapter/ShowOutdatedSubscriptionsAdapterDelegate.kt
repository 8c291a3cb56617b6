/*
 * Shows a single fixed row in the all-subscriptions list whose tap calls the
 * removeOutdatedClickListener callback. The delegate claims ShowOutdatedSubscriptionsListItem and
 * inflates its layout, and the holder wires the click once when it is created.
 */
package ru.cyvatix.screen.subscriptionsall.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.onSafeClick
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_subscription_show_outdated.*
import ru.cyvatix.base.R
import ru.cyvatix.screen.subscriptionsall.model.items.AllSubscriptionsListItem
import ru.cyvatix.screen.subscriptionsall.model.items.ShowOutdatedSubscriptionsListItem

class ShowOutdatedSubscriptionsAdapterDelegate(
    private val removeOutdatedClickListener: () -> Unit
) : AbsListItemAdapterDelegate<ShowOutdatedSubscriptionsListItem, AllSubscriptionsListItem, ShowOutdatedSubscriptionsAdapterDelegate.ViewHolder>() {

    override fun isForViewType(item: AllSubscriptionsListItem, items: MutableList<AllSubscriptionsListItem>, position: Int): Boolean =
        item is ShowOutdatedSubscriptionsListItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.item_subscription_show_outdated, parent, false)
        )

    /**
     * Nothing is bound per item, because the row shows no item data and its click was already
     * wired in the holder's init.
     */
    override fun onBindViewHolder(item: ShowOutdatedSubscriptionsListItem, holder: ViewHolder, payloads: MutableList<Any>) {

    }

    inner class ViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView), LayoutContainer {
        override val containerView: View = itemView

        init {
            // The callback takes no item, so it can be set once for the holder's lifetime and
            // survives recycling unchanged.
            content.onSafeClick { removeOutdatedClickListener() }
        }
    }
}
