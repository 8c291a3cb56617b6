/*
 * Shows the help note row, a fixed layout that takes nothing from its item.
 */
package ru.cyvatix.screen.documents.view.documents.viewholderdelegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.cyvatix.base.R
import ru.cyvatix.screen.documents.view.DocumentsItem

/** The note under the documents: what they are kept for. */
class DocumentsHelpDelegate : AbsListItemAdapterDelegate<DocumentsItem.Help, DocumentsItem, DocumentsHelpDelegate.ViewHolder>() {

    /**
     * Matches by type. Help is a single object, so every Help row is the same instance.
     */
    override fun isForViewType(item: DocumentsItem, items: List<DocumentsItem>, position: Int): Boolean =
        item is DocumentsItem.Help

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_profile_documents_help, parent, false))

    /**
     * Nothing to bind: the layout holds all of the row's content.
     */
    override fun onBindViewHolder(item: DocumentsItem.Help, holder: ViewHolder, payloads: MutableList<Any>) {}

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
