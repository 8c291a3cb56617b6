/*
 * Fills one offer card with the formatted price, the buy button, the baggage list and an optional
 * available-seats label. setUpData returns the seat count it displayed, or null when the label is
 * hidden.
 */
package ru.cyvatix.screen.agencies.view.adapter.groupedbygates

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import cyvatix.common.ui.util.MonkeySafeClickListener
import ru.cyvatix.base.R
import ru.cyvatix.screen.agencies.model.AgencyListItem.OfferViewModel
import ru.cyvatix.utils.PriceUtil

open class OffersView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    /**
     * Defaults to doing nothing, so a click before any caller assigns a callback is ignored.
     */
    var onBuyButtonClicked: () -> Unit = {}

    fun setUpData(offerViewModel: OfferViewModel, showEmptyDimensionsPlaceholders: Boolean = false): Int? {
        setPrice(offerViewModel.price, offerViewModel.passengersCount)
        // The listener calls whatever onBuyButtonClicked holds at click time, so callers may
        // assign the callback after setUpData, as both adapters here do.
        findViewById<TextView>(R.id.btnBuy).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                onBuyButtonClicked.invoke()
            }
        })

        findViewById<BaggageDescriptionView>(R.id.baggageItems)
            .bindData(offerViewModel.baggageList, showEmptyDimensionsPlaceholders)

        findViewById<TextView>(R.id.tvAvailableSeats).isVisible = offerViewModel.availableSeatsCount != null
        // For a count of 3, the value 3 selects the plural form and is also passed as the format
        // argument.
        return offerViewModel.availableSeatsCount?.also { availableSeatsCount ->
            findViewById<TextView>(R.id.tvAvailableSeats).text = resources.getQuantityString(
                R.plurals.available_seats_count,
                availableSeatsCount,
                availableSeatsCount
            )
        }
    }

    fun setPrice(price: Long, passengersCount: Int) {
        findViewById<TextView>(R.id.tvPrice).text = PriceUtil.formatPriceWithCurrency(price, passengersCount)
    }
}
