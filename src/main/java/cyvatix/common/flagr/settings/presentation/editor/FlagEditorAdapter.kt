/*
 * Groups the three editor rows for one flag in a single Groupie adapter. The items stay public, so
 * the caller can read the edited values back from them after the user has typed.
 */
package cyvatix.common.flagr.settings.presentation.editor

import cyvatix.common.flagr.settings.presentation.editor.item.SingleFieldItem
import cyvatix.common.flagr.settings.presentation.editor.item.VariantAttachmentItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

internal class FlagEditorAdapter(
    val flagKeyItem: SingleFieldItem,
    val variantKeyItem: SingleFieldItem,
    val variantAttachmentItem: VariantAttachmentItem
) : GroupAdapter<GroupieViewHolder>() {
    init {
        // The order of these calls sets the on-screen order: flag key, then variant key, then the
        // attachment list.
        add(flagKeyItem)
        add(variantKeyItem)
        add(variantAttachmentItem)
    }
}
