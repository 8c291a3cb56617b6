/*
 * Shows a labelled text row and copies each edit into actualValue. Code holding the item can read
 * the current text without touching any view, even when the row is not bound.
 */
package cyvatix.common.flagr.settings.presentation.editor.item

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import cyvatix.common.flagr.settings.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

internal class SingleFieldItem(
    private val label: String,
    initialValue: String
) : Item() {
    /**
     * This starts as the constructor value and changes only through the text watcher attached in
     * bind.
     */
    var actualValue = initialValue
        private set

    override fun getLayout() = R.layout.item_single_field

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        fun editText() = viewHolder.containerView.findViewById<EditText>(R.id.editText)

        viewHolder.containerView.findViewById<TextView>(R.id.labelView).text = label
        // The text is set before the watcher below is added, so this call does not trigger that
        // watcher.
        editText().setText(actualValue)
        editText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // onTextChanged passes the whole current text, so after any edit actualValue
                // matches the field's full content.
                actualValue = text.toString()
            }

            override fun afterTextChanged(text: Editable?) = Unit
        })
    }
}
