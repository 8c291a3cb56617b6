/*
 * Groupie list item that binds a metropolitan switch view state into its row view and turns a
 * click into a progress display on that view followed by a callback to the listener.
 */
package cyvatix.flights.search.results.ui.adapter

import android.view.View
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.search.results.R
import cyvatix.flights.search.results.metropolitan.MetropolitanSwitchModeView
import cyvatix.flights.search.results.metropolitan.MetropolitanSwitchModeViewState
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class MetropolitanItem(
    val viewState: MetropolitanSwitchModeViewState,
    val listener: Listener,
) : Item<GroupieViewHolder>() {

    override fun getLayout() = R.layout.item_result_metropoly

    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is MetropolitanItem && viewState == other.viewState

    /**
     * Returning the new item, which is never null, makes a content change arrive as a payload, so
     * the existing holder is bound again with the new state.
     */
    override fun getChangePayload(newItem: Item<*>) = newItem

    override fun isSameAs(other: Item<*>): Boolean = true

    /**
     * Requires the root view of item_result_metropoly to be a MetropolitanSwitchModeView, because
     * both casts below depend on it.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.root.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                (viewHolder.root as MetropolitanSwitchModeView).showProgress()
                listener.onMetropolitanAreaClicked()
            }
        })
        (viewHolder.root as MetropolitanSwitchModeView).setData(viewState)
    }

    interface Listener {
        fun onMetropolitanAreaClicked()
    }
}
