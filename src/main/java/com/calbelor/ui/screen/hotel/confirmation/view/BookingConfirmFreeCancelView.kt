/*
 * Shows free-cancellation text in a hint inside the inflated layout when it is bound with the
 * Content subtype of FreeCancelViewModel. Any other subtype leaves the view unchanged, including
 * text from an earlier bind.
 */
package com.calbelor.ui.screen.hotel.confirmation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmViewModel
import com.calbelor.ui.view.recycler.ItemView

class BookingConfirmFreeCancelView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs),
    ItemView<BookingConfirmViewModel.FreeCancelViewModel> {

    override fun bindTo(model: BookingConfirmViewModel.FreeCancelViewModel) {
        if (model is BookingConfirmViewModel.FreeCancelViewModel.Content) {
            // hintDescription is resolved inside freeCancelHintContainer, not from this view's
            // root.
            freeCancelHintContainer.findViewById<TextView>(R.id.hintDescription).text = model.text
        }
    }

    companion object {

        fun create(parent: ViewGroup) = (parent.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.hl_booking_confirm_free_cancel_view, parent, false) as BookingConfirmFreeCancelView
    }

    /**
     * Looked up on every access, not cached.
     */
    private val freeCancelHintContainer: View
        get() = findViewById(R.id.freeCancelHintContainer)
}
