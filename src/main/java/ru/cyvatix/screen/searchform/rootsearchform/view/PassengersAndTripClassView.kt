/*
 * A compound row that inflates its own layout into itself, then fills two texts and the
 * accessibility description from the passengers and trip class it is given.
 */
package ru.cyvatix.screen.searchform.rootsearchform.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import ru.cyvatix.base.R
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.core.search.params.SearchParams

/**
 * The search forms' passengers and class row: "2 passengers" over "Business".
 */
class PassengersAndTripClassView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        // Passing true for attachToRoot adds the layout's views as this LinearLayout's children,
        // which updateView then finds by id.
        LayoutInflater.from(context).inflate(R.layout.search_passengers_view, this, true)
    }

    fun updateView(passengers: Passengers, tripClass: String) {
        val count = passengers.passengersCount
        // count picks the plural form and is also the format argument, so 1 and 2 passengers get
        // different wordings.
        findViewById<TextView>(R.id.tvPassTitle).text =
            resources.getQuantityString(R.plurals.label_passengers, count, count)
        findViewById<TextView>(R.id.tvPassSubtitle).text = resources.getString(tripClassLabel(tripClass))
        contentDescription = resources.getString(R.string.tb_passengers_selected, count)
    }

    /**
     * An unknown or empty class falls back to economy's label.
     */
    private fun tripClassLabel(tripClass: String): Int = when (tripClass) {
        SearchParams.TRIP_CLASS_BUSINESS -> R.string.label_trip_class_business
        SearchParams.TRIP_CLASS_PREMIUM_ECONOMY_VALUE -> R.string.label_trip_class_premium_economy
        else -> R.string.label_trip_class_economy
    }
}
