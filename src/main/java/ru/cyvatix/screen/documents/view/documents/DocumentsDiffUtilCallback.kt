package ru.cyvatix.screen.documents.view.documents

import androidx.recyclerview.widget.DiffUtil
import ru.cyvatix.screen.documents.view.DocumentsItem

/** Rows are the same document by its id, the same header by its kind; a document's row is bound again (it may be edited). */
class DocumentsDiffUtilCallback(
    private val oldItems: List<DocumentsItem>,
    private val newItems: List<DocumentsItem>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldItems[oldItemPosition]
        val new = newItems[newItemPosition]
        return if (old is DocumentsItem.Document && new is DocumentsItem.Document) {
            old.document.id == new.document.id
        } else {
            old.javaClass == new.javaClass
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] !is DocumentsItem.Document
}
