/*
 * Draws the header row for DocumentsItem.NotAuthorized, which carries nothing to bind, so every
 * setup happens once when its view holder is created.
 */
package cyvatix.profile.old.screen.documents.adapter.viewholderdelegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyvatix.profile.R
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.cyvatix.screen.documents.view.DocumentsItem

class NotAuthorizedHeaderDelegate : AbsListItemAdapterDelegate<DocumentsItem.NotAuthorized, DocumentsItem, NotAuthorizedHeaderDelegate.ViewHolder>() {

    /**
     * Claims only NotAuthorized items; the list and position are not consulted.
     */
    override fun isForViewType(item: DocumentsItem, items: List<DocumentsItem>, position: Int): Boolean = item is DocumentsItem.NotAuthorized

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_profile_not_authorized_header, parent, false))

    /**
     * Left empty because the header's content does not depend on the item.
     */
    override fun onBindViewHolder(item: DocumentsItem.NotAuthorized, viewHolder: ViewHolder, payloads: MutableList<Any>) {}

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // Runs once for each created holder, showing a title that the layout may hide by
            // default.
            itemView.findViewById<TextView>(R.id.tvDocumentsTitle).visibility = View.VISIBLE
        }
    }
}
