/*
 * Renders one Flag as a Groupie list row showing its flag key, variant key and attachment entries,
 * and routes taps on the row body and on its delete button to the item click listener. The
 * five-argument bind wires both tap listeners, and its super.bind call leads Groupie on to the
 * two-argument bind that fills the text views. Both taps report this same FlagItem, so the
 * listener tells them apart only by the view it receives.
 */
package cyvatix.common.flagr.settings.presentation.flags.item

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible

import cyvatix.common.flagr.settings.R
import cyvatix.common.flagr.settings.domain.entity.Flag
import cyvatix.common.ui.util.MonkeySafeClickListener

import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.OnItemLongClickListener
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

internal class FlagItem(
    val flag: Flag,
) : Item() {

    override fun bind(
        viewHolder: GroupieViewHolder,
        position: Int,
        payloads: MutableList<Any?>,
        onItemClickListener: OnItemClickListener?,
        onItemLongClickListener: OnItemLongClickListener?
    ) {
        super.bind(viewHolder, position, payloads, onItemClickListener, onItemLongClickListener)

        val container: ConstraintLayout = viewHolder.containerView.findViewById(ID_CONTAINER)
        // Each tap goes through MonkeySafeClickListener's onSafeClick; with no listener supplied
        // it does nothing.
        container.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                onItemClickListener?.onItemClick(this@FlagItem, v)
            }
        })
        val deleteButton: LinearLayout = viewHolder.containerView.findViewById(ID_DELETE_BUTTON)
        deleteButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                onItemClickListener?.onItemClick(this@FlagItem, v)
            }
        })
    }

    override fun getLayout(): Int = R.layout.item_flag

    /**
     * Returning false stops super.bind from attaching Groupie's own listener to the whole row, so
     * clicks arrive only through the two views wired above.
     */
    override fun isClickable(): Boolean = false

    /**
     * Any two FlagItems are treated as the same item during diffing, regardless of which flag each
     * holds.
     */
    override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean = other is FlagItem

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<TextView>(R.id.flagKey).text = flag.key.value
        viewHolder.containerView.findViewById<TextView>(R.id.variantKey).text = flag.variantKey.value

        val attachmentGroup: Group = viewHolder.containerView.findViewById(R.id.attachmentGroup)
        // The attachment group is hidden when the map is empty.
        attachmentGroup.isVisible = flag.attachment.isNotEmpty()
        // Each entry becomes one line; for example, a map {color=red, size=2} shows as the two
        // lines "color -> red" and "size -> 2".
        viewHolder.containerView.findViewById<TextView>(R.id.attachment).text =
            flag.attachment.entries.joinToString(separator = "\n") {
                "${it.key} -> ${it.value}"
            }
    }

    companion object {
        /**
         * Exposed so a click listener can compare the clicked view's id with these to tell a row
         * tap from a delete tap.
         */
        val ID_CONTAINER = R.id.container
        val ID_DELETE_BUTTON = R.id.deleteButton
    }
}
