/*
 * Binds a DatesViewModel into three sub-containers of the inflated layout: guests, arrival and
 * departure. Each sub-container has an icon, a title and a subtitle, found by the same child ids.
 * The companion create inflates the layout and casts its root to this class, so the layout root
 * must be this view type. bindTo then overwrites the icon and both texts in every container, so a
 * recycled view shows no leftovers. Arrival and departure titles put the date, printed without a
 * year, into a format string, while the guest texts are shown as given.
 */
package com.calbelor.ui.screen.hotel.confirmation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cyvatix.common.date.printMediumDateWithoutYear
import cyvatix.common.ui.util.getDrawable
import cyvatix.common.ui.util.getString

import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmViewModel
import com.calbelor.ui.view.recycler.ItemView

class BookingConfirmDatesView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    ItemView<BookingConfirmViewModel.DatesViewModel> {

    /**
     * All three containers reuse the iconImageView, titleTextView and subtitleTextView ids, so
     * each lookup goes through its own container; searching from this view would return the first
     * match in the tree for all three.
     */
    override fun bindTo(model: BookingConfirmViewModel.DatesViewModel) {
        val guestsContainer = findViewById<View>(R.id.guestsContainer)
        guestsContainer.findViewById<ImageView>(R.id.iconImageView)
            .setImageDrawable(guestsContainer.getDrawable(R.drawable.hl_ic_booking_confirm_guests))
        guestsContainer.findViewById<TextView>(R.id.titleTextView).text = model.guests
        guestsContainer.findViewById<TextView>(R.id.subtitleTextView).text = model.guestsDetails

        val arrivalContainer = findViewById<View>(R.id.arrivalContainer)
        arrivalContainer.findViewById<ImageView>(R.id.iconImageView)
            .setImageDrawable(arrivalContainer.getDrawable(R.drawable.hl_ic_booking_confirm_arrival))
        // The format string takes the printed date as its single argument, and the date is
        // formatted with the container's context.
        arrivalContainer.findViewById<TextView>(R.id.titleTextView).text = arrivalContainer.getString(
            R.string.hl_booking_confirm_arrival_title_format,
            printMediumDateWithoutYear(model.arrival, arrivalContainer.context),
        )
        arrivalContainer.findViewById<TextView>(R.id.subtitleTextView).text = model.arrivalDetails

        val departureContainer = findViewById<View>(R.id.departureContainer)
        departureContainer.findViewById<ImageView>(R.id.iconImageView)
            .setImageDrawable(departureContainer.getDrawable(R.drawable.hl_ic_booking_confirm_departure))
        departureContainer.findViewById<TextView>(R.id.titleTextView).text = departureContainer.getString(
            R.string.hl_booking_confirm_departure_title_format,
            printMediumDateWithoutYear(model.departure, departureContainer.context),
        )
        departureContainer.findViewById<TextView>(R.id.subtitleTextView).text = model.departureDetails
    }

    companion object {

        /**
         * attachToRoot is false, so the parent only supplies layout params and the caller adds the
         * view itself; the cast throws ClassCastException if the layout's root is not this class.
         */
        fun create(parent: ViewGroup) = (parent.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.hl_booking_confirm_dates_view, parent, false) as BookingConfirmDatesView
    }
}
