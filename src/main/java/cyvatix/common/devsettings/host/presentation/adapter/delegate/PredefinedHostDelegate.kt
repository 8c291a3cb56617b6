/*
 * Adapter delegate for predefined host rows: it claims PredefinedHost items, inflates their layout
 * and gives each holder the presenter's action callback for reporting a pick.
 */
package cyvatix.common.devsettings.host.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import cyvatix.common.devsettings.host.R
import cyvatix.common.devsettings.host.presentation.HostSelectorView
import cyvatix.common.devsettings.host.presentation.adapter.viewholder.PredefinedHostViewHolder
import cyvatix.common.devsettings.host.presentation.model.HostOption

class PredefinedHostDelegate(
    private val actionCallback: (HostSelectorView.Action) -> Unit
) : AbsListItemAdapterDelegate<HostOption.PredefinedHost, HostOption, PredefinedHostViewHolder>() {

    /**
     * Decides by subclass alone, whatever the host or its selection.
     */
    override fun isForViewType(item: HostOption, items: MutableList<HostOption>, position: Int): Boolean =
        item is HostOption.PredefinedHost

    /**
     * Inflated without attaching, as the RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): PredefinedHostViewHolder =
        PredefinedHostViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_host_predefined, parent, false),
            actionCallback
        )

    /**
     * Payloads are ignored, so every change rebinds the whole row from the item.
     */
    override fun onBindViewHolder(item: HostOption.PredefinedHost, holder: PredefinedHostViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }
}
