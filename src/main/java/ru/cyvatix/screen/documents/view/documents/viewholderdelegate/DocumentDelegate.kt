/*
 * Binds each document row from its PersonalInfo: a name line, a line with the type and number, and
 * taps that hand the same document back to the item's callbacks.
 */
package ru.cyvatix.screen.documents.view.documents.viewholderdelegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.cyvatix.base.R
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.screen.documents.view.DocumentsItem

/** A saved document's row: the passenger's name, the document's type and number. */
class DocumentDelegate : AbsListItemAdapterDelegate<DocumentsItem.Document, DocumentsItem, DocumentDelegate.ViewHolder>() {

    override fun isForViewType(item: DocumentsItem, items: List<DocumentsItem>, position: Int): Boolean =
        item is DocumentsItem.Document

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_profile_document, parent, false))

    override fun onBindViewHolder(item: DocumentsItem.Document, holder: ViewHolder, payloads: MutableList<Any>) {
        val document = item.document
        // Empty parts are dropped before joining: a last name of "Ivanov" with an empty first name
        // gives "Ivanov" with no trailing space.
        holder.name.text = listOf(document.lastName, document.firstName).filter { it.isNotEmpty() }.joinToString(" ")
        val typeId = PersonalInfo.getDocumentStringId(document.documentType)
        // A type without a string resource (id 0) shows its constant name, and a null type shows
        // an empty string.
        val type = if (typeId == 0) document.documentType?.name.orEmpty() else holder.itemView.context.getString(typeId)
        // A null number is left out, so only the type shows.
        holder.document.text = listOfNotNull(type, document.documentNumber).joinToString(" ")
        // Both listeners are set again on every bind because holders are reused across documents.
        holder.itemView.setOnClickListener { item.onClick(document) }
        holder.remove.setOnClickListener { item.onRemoveClick(document) }
    }

    /**
     * Looks up the three views once per holder, not on each bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.tvName)
        val document: TextView = itemView.findViewById(R.id.tvDocument)
        val remove: View = itemView.findViewById(R.id.btnRemove)
    }
}
