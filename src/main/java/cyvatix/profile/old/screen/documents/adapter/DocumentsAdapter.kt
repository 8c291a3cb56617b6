/*
 * Shows a list of DocumentsItem rows, letting each of five registered delegates create and bind
 * the rows whose item type it claims. The list starts empty, and each setItems call diffs the
 * current list against the new one and sends only the resulting inserts, removes, moves and
 * changes to the RecyclerView.
 */
package cyvatix.profile.old.screen.documents.adapter

import androidx.recyclerview.widget.DiffUtil
import cyvatix.profile.old.screen.documents.adapter.viewholderdelegate.NotAuthorizedHeaderDelegate
import cyvatix.profile.old.screen.documents.adapter.viewholderdelegate.UserNotRegisteredHeaderDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.cyvatix.screen.documents.view.DocumentsItem
import ru.cyvatix.screen.documents.view.documents.DocumentsDiffUtilCallback
import ru.cyvatix.screen.documents.view.documents.viewholderdelegate.CreateDocumentButtonDelegate
import ru.cyvatix.screen.documents.view.documents.viewholderdelegate.DocumentDelegate
import ru.cyvatix.screen.documents.view.documents.viewholderdelegate.DocumentsHelpDelegate

class DocumentsAdapter : ListDelegationAdapter<List<DocumentsItem>>() {
    init {
        // For each position the delegates manager asks the registered delegates in turn, via
        // isForViewType, which one handles the item there.
        delegatesManager
            .addDelegate(DocumentDelegate() as AdapterDelegate<List<DocumentsItem>>)
            .addDelegate(DocumentsHelpDelegate() as AdapterDelegate<List<DocumentsItem>>)
            .addDelegate(NotAuthorizedHeaderDelegate() as AdapterDelegate<List<DocumentsItem>>)
            .addDelegate(UserNotRegisteredHeaderDelegate() as AdapterDelegate<List<DocumentsItem>>)
            .addDelegate(CreateDocumentButtonDelegate() as AdapterDelegate<List<DocumentsItem>>)

        // Starting from an empty list means the item count is zero before the first setItems, and
        // the first diff has an old list to compare against.
        items = emptyList()
    }

    override fun setItems(items: List<DocumentsItem>) {
        // The diff reads the old list before it is replaced, and detectMoves is false, so old [A,
        // B] and new [B, A] come out as a remove plus an insert rather than a move.
        val diffResult = DiffUtil.calculateDiff(DocumentsDiffUtilCallback(this.items, items), false).also { this.items = items }
        diffResult.dispatchUpdatesTo(this)
    }
}
