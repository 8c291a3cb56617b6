/*
 * Edits an attachment map as a list of key/value rows inside a nested RecyclerView, with a button
 * to append rows. displayedElements and the inner adapter are kept in step: adding or deleting a
 * row changes both. Row edits go into the shared DisplayedElement objects, and actualAttachment
 * rebuilds the map from them on each read.
 */
package cyvatix.common.flagr.settings.presentation.editor.item

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.flagr.settings.R
import cyvatix.common.flagr.settings.presentation.editor.item.SingleKeyValueItem.DisplayedElement
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

internal class VariantAttachmentItem(initialAttachment: Map<String, String>) : Item() {

    private val displayedElements = ArrayList(initialAttachment.map { (key, value) -> DisplayedElement(key, value) })
    /**
     * With duplicate keys, associate keeps the later row. For example, rows (a,1) then (a,2) give
     * {a=2}. Rows with empty keys are included as-is.
     */
    val actualAttachment get() = displayedElements.associate { it.key to it.value }

    /**
     * The adapter is created once per item, so rows and their edits survive rebinding of the outer
     * view; bind only attaches it.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>().apply {
        addAll(displayedElements.map(::createItem))
    }

    override fun getLayout() = R.layout.item_variant_attachment

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        fun recyclerView() = viewHolder.containerView.findViewById<RecyclerView>(R.id.recyclerView)
        fun addButton() = viewHolder.containerView.findViewById<Button>(R.id.addButton)

        recyclerView().adapter = adapter

        addButton().setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                handleAddButtonClick()
            }
        })
    }

    // A new empty row is added only when every existing row already has a key.
    fun handleAddButtonClick() {
        // For example, one row with key "" or "  " blocks adding until it is filled in. With no
        // rows, all() is true, so adding works.
        if (displayedElements.all { !it.key.isNullOrBlank() }) {
            val item = DisplayedElement(key = "", value = "")
            adapter.add(createItem(item))
            displayedElements.add(item)
        }
    }

    fun createItem(model: DisplayedElement): SingleKeyValueItem =
        SingleKeyValueItem(
            displayedElement = model,
            onDeleteClicked = { item ->
                adapter.remove(item)
                displayedElements.remove(model)
            }
        )
}
