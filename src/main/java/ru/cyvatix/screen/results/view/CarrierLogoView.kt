package ru.cyvatix.screen.results.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import cyvatix.flights.search.common.ui.carrierPlaceholderRes
import cyvatix.flights.search.engine.model.VehicleType

/**
 * One flight's carrier logo: the carrier's code on the plane placeholder (logo pictures are not
 * fetched here); the flight number is its description.
 */
class CarrierLogoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
    }

    fun setData(carrierIata: String, flightNumber: String) {
        setBackgroundResource(VehicleType.PLANE.carrierPlaceholderRes)
        text = carrierIata
        contentDescription = flightNumber
    }
}
