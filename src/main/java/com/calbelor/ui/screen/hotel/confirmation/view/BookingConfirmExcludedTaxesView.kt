/*
 * Shows either a list of excluded taxes or a hint that tax information was not found, depending on
 * which ExcludedTaxesViewModel subtype is bound. For each case, bindTo switches the visibility of
 * the title, the hint and the tax container and picks the background. The Taxes branch rebuilds
 * the rows with createTaxView, which inflates one title-and-price row per PricePartViewModel.
 * Child views are looked up by id on every access through getter properties rather than being
 * cached.
 */
package com.calbelor.ui.screen.hotel.confirmation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cyvatix.common.ui.util.getString

import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmViewModel
import com.calbelor.ui.view.recycler.ItemView

class BookingConfirmExcludedTaxesView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs),
    ItemView<BookingConfirmViewModel.ExcludedTaxesViewModel> {

    override fun bindTo(model: BookingConfirmViewModel.ExcludedTaxesViewModel) {
        when (model) {
            is BookingConfirmViewModel.ExcludedTaxesViewModel.Taxes -> {
                titleTextView.visibility = View.VISIBLE
                hintTextView.visibility = View.GONE
                taxesContainer.visibility = View.VISIBLE
                // Clearing first keeps rows from an earlier bind from piling up when the view is
                // reused; an empty excludedTaxes list leaves the container visible but with no
                // rows.
                taxesContainer.removeAllViews()
                model.excludedTaxes.forEach { taxesContainer.addView(createTaxView(it)) }
                setBackgroundResource(R.color.card_background)
            }
            is BookingConfirmViewModel.ExcludedTaxesViewModel.InfoNotFound -> {
                titleTextView.visibility = View.GONE
                hintTextView.visibility = View.VISIBLE
                taxesContainer.visibility = View.GONE
                // This branch does not clear taxesContainer: old rows are only hidden, and they
                // are removed on the next Taxes bind.
                hintTextView.text = getString(R.string.hl_booking_confirm_excluded_taxes_info_not_found, model.agencyName)
                setBackgroundResource(android.R.color.transparent)
            }
        }
    }

    fun createTaxView(pricePartViewModel: BookingConfirmViewModel.PricePartViewModel): View {
        // The row is inflated with this as its parent and attachToRoot false, so it gets this
        // view's layout params but is not attached; bindTo adds it.
        return (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.hl_booking_confirm_excluded_tax_item_layout, this, false)
            .apply {
                findViewById<TextView>(R.id.titleTextView).text = pricePartViewModel.title
                findViewById<TextView>(R.id.priceTextView).text = pricePartViewModel.price
            }
    }

    companion object {

        fun create(parent: ViewGroup) = (parent.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.hl_booking_confirm_excluded_taxes_view, parent, false) as BookingConfirmExcludedTaxesView
    }

    /**
     * Each read calls findViewById again, so every use repeats the search of the view tree.
     */
    private val titleTextView: TextView
        get() = findViewById(R.id.titleTextView)

    private val hintTextView: TextView
        get() = findViewById(R.id.hintTextView)

    private val taxesContainer: LinearLayout
        get() = findViewById(R.id.taxesContainer)
}
