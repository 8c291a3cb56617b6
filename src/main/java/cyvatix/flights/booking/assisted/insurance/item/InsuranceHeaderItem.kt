/*
 * Groupie header row whose subtitle follows insuranceIncluded. bind() renders the subtitle and
 * remembers the view, and each later assignment to insuranceIncluded re-renders that remembered
 * view at once.
 */
package cyvatix.flights.booking.assisted.insurance.item

import android.view.View
import android.widget.TextView
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import cyvatix.flights.booking.assisted.R

/** The screen's title and whether the order now includes an insurance. */
class InsuranceHeaderItem(insuranceIncluded: Boolean) : Item<GroupieViewHolder>() {

    /**
     * Before the first bind, a new value is only stored; it appears when bind() runs.
     */
    var insuranceIncluded: Boolean = insuranceIncluded
        set(value) {
            field = value
            boundView?.let(::show)
        }

    private var boundView: View? = null

    override fun getLayout(): Int = R.layout.item_assisted_booking_insurance_header

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        boundView = viewHolder.root
        show(viewHolder.root)
    }

    /**
     * True picks the included text and false the not-included one; no other view in the row is
     * touched.
     */
    private fun show(view: View) {
        view.findViewById<TextView>(R.id.subtitleView).setText(
            if (insuranceIncluded) R.string.assisted_booking_insurance_included
            else R.string.assisted_booking_insurance_not_included
        )
    }
}
