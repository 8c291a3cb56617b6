/*
 * Turns a launch intent carrying a JSON best-price item into search parameters. Gson parses the
 * extra, and the repository resolves both city codes to places synchronously. The builder then
 * gets an outbound segment, plus a mirrored return segment when the item has a return date. Any
 * launch without that item ends in BadLaunchException.
 */
package ru.cyvatix.launchfeatures.intentparser

import android.content.Intent
import com.google.gson.Gson
import ru.cyvatix.api.bestprices.`object`.BestPriceItem
import ru.cyvatix.core.R
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.dependencies.CyvatixDependencies
import ru.cyvatix.launchfeatures.BadLaunchException
import ru.cyvatix.utils.SearchParamsUtils

class WidgetParamsParser : BaseSearchUrlParser {

    private val blockingPlacesRepository = CyvatixDependencies.get().blockingPlacesRepository()
    private val appPreferences = CyvatixDependencies.get().appPreferences()

    @Throws(BadLaunchException::class)
    override fun parseParams(intent: Intent): SearchParams.Builder {
        val data = intent.extras
        if (data != null) {
            // A missing extra yields null here, which falls through to the exception at the end.
            val bestPriceItem = data.getString(KEY_BEST_PRICE_ITEM_JSON, null)?.let {
                Gson().fromJson(it, BestPriceItem::class.java)
            }
            if (bestPriceItem != null) {
                // Lookups run synchronously on the calling thread, and each place's code and type
                // are copied into the segments.
                val origin = blockingPlacesRepository.getPlaceByCityIataInSearchableSync(bestPriceItem.origin)
                val destination =
                    blockingPlacesRepository.getPlaceByCityIataInSearchableSync(bestPriceItem.destination)

                val firstSegment = Segment().apply {
                    setOrigin(origin.code)
                    setDestination(destination.code)
                    setOriginType(SearchParamsUtils.convertToSegmentType(origin.type))
                    setDestinationType(SearchParamsUtils.convertToSegmentType(destination.type))
                    setDate(bestPriceItem.departDate)
                }

                // Passengers, source and trip class are fixed here rather than read from the item,
                // and currency is the user's saved preference at parse time.
                val searchParamsBuilder = SearchParams.Builder()
                    .passengers(Passengers(1, 0, 0))
                    .addSegment(firstSegment)
                    .source(".widget")
                    .currency(appPreferences.currency.get())
                    .tripClass("Y")

                // With a return date the trip gets a second segment with its ends swapped: an item
                // from A to B gives A→B on the depart date and B→A on the return date.
                if (bestPriceItem.returnDate != null) {
                    val secondSegment = Segment().apply {
                        setOrigin(destination.code)
                        setDestination(origin.code)
                        setOriginType(SearchParamsUtils.convertToSegmentType(destination.type))
                        setDestinationType(SearchParamsUtils.convertToSegmentType(origin.type))
                        setDate(bestPriceItem.returnDate)
                    }
                    searchParamsBuilder.addSegment(secondSegment)
                }

                return searchParamsBuilder
            }
        }

        // Reached when extras are absent or no item could be read from them.
        throw BadLaunchException("no data", R.string.bad_launch_error)
    }

    companion object {
        private const val KEY_BEST_PRICE_ITEM_JSON = "KEY_BEST_PRICE_ITEM_JSON"
    }
}
