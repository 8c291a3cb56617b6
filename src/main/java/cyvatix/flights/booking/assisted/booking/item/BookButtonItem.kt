/*
 * Shows the book button row and forwards each tap to the callback supplied at construction.
 */
package cyvatix.flights.booking.assisted.booking.item

import android.view.View

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.booking.assisted.R

import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import kotlinx.android.synthetic.main.item_assisted_booking_book_button.view.bookButton

internal class BookButtonItem(
    private val bookButtonClickListener: () -> Unit
) : Item() {
    override fun getLayout(): Int = R.layout.item_assisted_booking_book_button

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // The listener is set again on every bind, so a recycled view holder picks up this item's
        // callback. The callback runs only through onSafeClick.
        viewHolder.containerView.bookButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                bookButtonClickListener()
            }
        })
    }
}
