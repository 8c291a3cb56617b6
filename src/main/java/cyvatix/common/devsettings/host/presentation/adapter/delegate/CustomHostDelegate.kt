/*
 * Adapter delegate for the custom host row: it claims CustomHost items, inflates their layout and
 * hands each holder the presenter's action callback, through which the row's actions travel back.
 */
package cyvatix.common.devsettings.host.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import cyvatix.common.devsettings.host.R
import cyvatix.common.devsettings.host.presentation.HostSelectorView
import cyvatix.common.devsettings.host.presentation.adapter.viewholder.CustomHostViewHolder
import cyvatix.common.devsettings.host.presentation.model.HostOption

class CustomHostDelegate(
    private val actionCallback: (HostSelectorView.Action) -> Unit
) : AbsListItemAdapterDelegate<HostOption.CustomHost, HostOption, CustomHostViewHolder>() {

    /**
     * Matches by subclass alone; the row's content plays no part.
     */
    override fun isForViewType(item: HostOption, items: MutableList<HostOption>, position: Int): Boolean =
        item is HostOption.CustomHost

    /**
     * attachToRoot is false: the parent's layout params apply, but the RecyclerView adds the view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): CustomHostViewHolder =
        CustomHostViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_host_custom, parent, false),
            actionCallback
        )

    override fun onBindViewHolder(item: HostOption.CustomHost, holder: CustomHostViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }
}
