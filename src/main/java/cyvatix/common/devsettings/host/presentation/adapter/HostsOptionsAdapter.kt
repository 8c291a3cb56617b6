/*
 * Shows host options in a RecyclerView, diffing new lists off the main thread with DIFF_CALLBACK
 * and rendering each item through the delegate that accepts it. Both delegates get the same action
 * callback, so clicks and edits from any row reach one consumer.
 */
package cyvatix.common.devsettings.host.presentation.adapter

import androidx.recyclerview.widget.DiffUtil

import cyvatix.common.devsettings.host.presentation.HostSelectorView
import cyvatix.common.devsettings.host.presentation.adapter.delegate.CustomHostDelegate
import cyvatix.common.devsettings.host.presentation.adapter.delegate.PredefinedHostDelegate
import cyvatix.common.devsettings.host.presentation.model.HostOption

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

class HostsOptionsAdapter(
    actionCallback: (HostSelectorView.Action) -> Unit
) : AsyncListDifferDelegationAdapter<HostOption>(DIFF_CALLBACK) {

    init {
        delegatesManager
            .addDelegate(CustomHostDelegate(actionCallback))
            .addDelegate(PredefinedHostDelegate(actionCallback))
    }

    companion object {

        val DIFF_CALLBACK: DiffUtil.ItemCallback<HostOption> = object : DiffUtil.ItemCallback<HostOption>() {

            override fun areItemsTheSame(oldItem: HostOption, newItem: HostOption): Boolean {
                return oldItem.isTheSame(newItem)
            }

            override fun areContentsTheSame(oldItem: HostOption, newItem: HostOption): Boolean {
                return oldItem.isContentTheSame(newItem)
            }

            // A non-null payload turns a change into a partial bind, so the item animator can
            // reuse the existing holder instead of cross-fading a new one.
            override fun getChangePayload(oldItem: HostOption, newItem: HostOption) = Unit
        }
    }
}
