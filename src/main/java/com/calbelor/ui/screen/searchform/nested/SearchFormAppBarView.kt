/*
 * Renders the current search params as two lines of text: the destination, and below it the dates
 * and guest counts joined by commas. Each bind looks up the child views by id, so the layout
 * holding them must already be inflated inside this view.
 */
package com.calbelor.ui.screen.searchform.nested

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.calbelor.core.R
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.DestinationType
import cyvatix.common.date.printMediumDateWithoutYear

/**
 * The search screen's app bar line of the search: the destination on top, the dates and the
 * guests under it (its two text views, `searchFormDestination` and `searchFormDetails`).
 */
class SearchFormAppBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    fun bindTo(searchParams: SearchParams) {
        findViewById<TextView>(R.id.searchFormDestination).text = destinationName(searchParams.destinationData)
        val guests = searchParams.guestsData
        // Adults are always shown, even when the count is zero.
        val adults = resources.getQuantityString(R.plurals.hl_adult_count, guests.adults, guests.adults)
        // With no kids this is null, so listOfNotNull drops it: two adults and no kids give the
        // date range, then the adults' text, and nothing more.
        val kids = guests.kids.size.takeIf { it > 0 }
            ?.let { resources.getQuantityString(R.plurals.hl_kids_count, it, it) }
        findViewById<TextView>(R.id.searchFormDetails).text = listOfNotNull(
            printMediumDateWithoutYear(searchParams.calendarData.checkIn, context) + " – " +
                printMediumDateWithoutYear(searchParams.calendarData.checkOut, context),
            adults,
            kids,
        ).joinToString(", ")
    }

    /**
     * A point of interest with no name gives an empty line. A map point reads as the user's
     * location only for USER_LOCATION; any other type gets the generic location name.
     */
    private fun destinationName(data: DestinationData): String = when (data) {
        is DestinationData.City -> data.city.name
        is DestinationData.Hotel -> data.hotel.name
        is DestinationData.Poi -> data.locationName.orEmpty()
        is DestinationData.MapPoint -> context.getString(
            if (data.type == DestinationType.USER_LOCATION) R.string.hl_destination_by_location
            else R.string.hl_search_type_name_location
        )
    }
}
