/*
 * Shows one editable key/value row of an attachment list. Edits to either field are written
 * straight into the DisplayedElement passed in, and the owning list holds that same object, so it
 * sees changes without any callback. The delete button hands this item back through
 * onDeleteClicked, and the owner removes it. Each bind swaps out the watcher left on a reused
 * view. That earlier watcher is found through a view tag.
 */
package cyvatix.common.flagr.settings.presentation.editor.item

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import cyvatix.common.flagr.settings.R
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

internal class SingleKeyValueItem(
    val displayedElement: DisplayedElement,
    private val onDeleteClicked: (SingleKeyValueItem) -> Unit
) : Item() {
    override fun getLayout() = R.layout.item_single_key_value

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        fun keyEditText() = viewHolder.containerView.findViewById<EditText>(R.id.keyEditText)
        fun valueEditText() = viewHolder.containerView.findViewById<EditText>(R.id.valueEditText)
        fun deleteButton() = viewHolder.containerView.findViewById<ImageButton>(R.id.deleteButton)

        // The value is set before the listener is attached, so the new watcher is not fired by it;
        // the watcher from a previous bind of the same view is removed first.
        (keyEditText().getTag(R.id.keyEditText) as? TextWatcher)?.let { keyEditText().removeTextChangedListener(it) }
        keyEditText().setText(displayedElement.key)
        // The watcher is stored as a tag keyed by the EditText's own id. This is how the next bind
        // of the same view finds and removes it.
        keyEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                displayedElement.key = text.toString()
            }

            override fun afterTextChanged(text: Editable?) = Unit
        }.also { keyEditText().setTag(R.id.keyEditText, it) })

        (valueEditText().getTag(R.id.valueEditText) as? TextWatcher)?.let { valueEditText().removeTextChangedListener(it) }
        // The value field uses the same tag-based swap, keyed by its own id.
        valueEditText().setText(displayedElement.value)
        valueEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                displayedElement.value = text.toString()
            }

            override fun afterTextChanged(text: Editable?) = Unit
        }.also { valueEditText().setTag(R.id.valueEditText, it) })

        // The callback receives the item rather than the model, which lets the owner remove it
        // from its GroupAdapter by identity.
        deleteButton().setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                onDeleteClicked(this@SingleKeyValueItem)
            }
        })
    }

    /**
     * The fields are mutable so the watchers can update them in place. As a data class, equality
     * compares key and value, so list lookups treat rows with the same contents as equal.
     */
    data class DisplayedElement(
        var key: String,
        var value: String
    )
}
