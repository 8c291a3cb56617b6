/*
 * Shows one autocomplete place as a name line and a code line, choosing how the name is built from
 * the place type.
 */
package ru.cyvatix.screen.searchform.rootsearchform.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import ru.cyvatix.base.R
import ru.cyvatix.screen.searchform.rootsearchform.PrioritizedTextBuilder

class SearchFormDirectionView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Built once from the view's theme and reused on every updateView call.
     */
    private val prioritizedTextBuilder = PrioritizedTextBuilder.createDefault(context.theme)

    init {
        (getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.search_direction_view,
            this,
            true
        ) as SearchFormDirectionView
    }

    fun updateView(departurePlace: PlaceAutocompleteItem) {
        findViewById<TextView>(R.id.tvDirectionName).text = extractPlaceName(departurePlace)
        findViewById<TextView>(R.id.tvDirectionIata).text = departurePlace.code
    }

    /**
     * City entries show only the city name; any other type passes both its own name and its city
     * name to the builder. Null names become empty strings first.
     */
    private fun extractPlaceName(departurePlace: PlaceAutocompleteItem): CharSequence =
        if (departurePlace.type == "city") {
            departurePlace.cityName.orEmpty()
        } else {
            prioritizedTextBuilder.getPrioritizedText(departurePlace.name.orEmpty(), departurePlace.cityName.orEmpty())
        }
}
