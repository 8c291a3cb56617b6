/*
 * Inflates the add-document row from its view binding and wires a tap to the item's own callback,
 * so the owner of the list decides what adding does.
 */
package ru.cyvatix.screen.documents.view.documents.viewholderdelegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.cyvatix.base.databinding.ItemProfileCreateDocumentButtonBinding
import ru.cyvatix.screen.documents.view.DocumentsItem

/** The "add document" row. */
class CreateDocumentButtonDelegate :
    AbsListItemAdapterDelegate<DocumentsItem.CreateDocumentButton, DocumentsItem, CreateDocumentButtonDelegate.ViewHolder>() {

    override fun isForViewType(item: DocumentsItem, items: List<DocumentsItem>, position: Int): Boolean =
        item is DocumentsItem.CreateDocumentButton

    /**
     * The row is not attached to parent here; RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(ItemProfileCreateDocumentButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(item: DocumentsItem.CreateDocumentButton, holder: ViewHolder, payloads: MutableList<Any>) {
        // Set on every bind, since a reused holder must call the current item's callback and not
        // an earlier item's.
        holder.binding.root.setOnClickListener { item.onClick() }
    }

    class ViewHolder(val binding: ItemProfileCreateDocumentButtonBinding) : RecyclerView.ViewHolder(binding.root)
}
