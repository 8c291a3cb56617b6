/*
 * Renders travel restrictions as rows inflated into a container, and wires each row's tap to a
 * callback that gets that restriction's id. Each setRestrictions call rebuilds every row from the
 * list it is given. The private iconRes extension maps a restriction type to its drawable.
 */
package cyvatix.flights.search.travelrestrictions.informer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import cyvatix.common.ui.util.onSafeClick
import cyvatix.flights.search.travelrestrictions.informer.databinding.ViewRestrictionInformerBinding
import cyvatix.shared.travelrestrictions.informerview.RestrictionId
import cyvatix.shared.travelrestrictions.informerview.RestrictionViewState

/**
 * The travel restrictions informer: a row a restriction, its icon telling how strict it is, its
 * description under the title when it has one; a tap on a row asks for its details.
 */
class RestrictionInformerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Inflating with this view as parent attaches the layout's root under this LinearLayout at
     * construction.
     */
    private val binding = ViewRestrictionInformerBinding.inflate(LayoutInflater.from(context), this)

    fun setRestrictions(restrictions: List<RestrictionViewState>, onRestrictionClicked: (RestrictionId) -> Unit) {
        // Clears the rows of the previous call, so a new call replaces the list instead of adding
        // to it. An empty list leaves the container empty.
        binding.restrictionsContainer.removeAllViews()
        val inflater = LayoutInflater.from(context)
        restrictions.forEachIndexed { index, restriction ->
            val row = inflater.inflate(R.layout.item_restriction, binding.restrictionsContainer, false)
            row.findViewById<ImageView>(R.id.typeImage).setImageResource(restriction.type.iconRes)
            row.findViewById<TextView>(R.id.titleText).text = restriction.title
            row.findViewById<TextView>(R.id.subtitleText).apply {
                text = restriction.description
                // Hides the subtitle when there is no description, so a row with only a title does
                // not keep an empty line.
                isVisible = restriction.description != null
            }
            // Every row but the last has a divider. With three restrictions, indices 0 and 1 show
            // one and index 2 does not, and a single row shows none.
            row.findViewById<View>(R.id.dividerView).isVisible = index < restrictions.lastIndex
            // The callback gets only the restriction's id, so the caller decides what the details
            // are and how to show them.
            row.onSafeClick { onRestrictionClicked(restriction.id) }
            binding.restrictionsContainer.addView(row)
        }
    }

    /**
     * The when is used as an expression, so it must cover every Type constant. Adding a constant
     * to the enum will not compile until it has an icon here.
     */
    private val RestrictionViewState.Type.iconRes: Int
        get() = when (this) {
            RestrictionViewState.Type.ALLOWED -> R.drawable.ic_allowed
            RestrictionViewState.Type.WARNING -> R.drawable.ic_warning
            RestrictionViewState.Type.FORBIDDEN -> R.drawable.ic_restricted
        }
}
