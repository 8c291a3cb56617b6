/*
 * Renders one place suggestion row (airport, city or country) and colours the part of its text
 * that matches the user's search query. bindAirportPlace stores the query in highlightedString and
 * then picks a setUp* layout from the item's type string. bindClosestPlace does the same and also
 * fills the distance line. Each setUp* method builds its labels through the createSpannable
 * helpers. Those helpers find the first case-insensitive match of the query and apply colour spans
 * to it. The setUp* methods and getStringWithHighlight read the stored query, so they reflect
 * whatever the last bind call set.
 */
package ru.cyvatix.screen.airportselector.autocompleteairport.view.adapter.delegate

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.places.service.autocomplete.entity.AutocompleteItem
import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem

import java.util.Locale

import kotlinx.android.synthetic.main.select_airport_item_view.view.*

import ru.cyvatix.base.R

class AirportViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Lowercased copy of the current query is taken at each use; it starts empty and is
     * overwritten by every bindAirportPlace call.
     */
    var highlightedString = ""

    init {
        // Marks the row's view with a type tag under the airport_picker_item_type key.
        itemView.setTag(R.id.airport_picker_item_type, "ZONE_ITEM_ID")
    }

    companion object {
        /**
         * Inflates the row layout with attachToRoot false, so the RecyclerView can attach the view
         * itself.
         */
        fun inflate(parent: ViewGroup) = AirportViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.select_airport_item_view, parent, false)
        )
    }

    fun bindAirportPlace(item: PlaceAutocompleteItem, highlightedString: String) {
        // Must be stored before dispatching, because every setUp* method reads this field for
        // highlighting.
        this.highlightedString = highlightedString
        // Type values other than the three listed fall through without touching the views.
        when (item.type) {
            "airport" -> setUpAirportView(item)
            "city" -> {
                // A city with a non-null mainAirportName gets the city-with-one-airport layout,
                // which shows that airport's name in the bottom line; otherwise the generic city
                // layout is used.
                if (item.mainAirportName == null) setUpCityView(item) else setUpCityWithOneAirportView(
                    item
                )
            }
            "country" -> setUpCountryView(item)
        }
    }

    /**
     * Reuses the airport binding for the nearest airport, then adds a distance line. In that line
     * only the city-name part can be highlighted.
     */
    fun bindClosestPlace(placeData: AutocompleteItem.ClosestPlaceItem, highlightedString: String) {
        bindAirportPlace(placeData.airport, highlightedString)
        with(itemView) {
            with(tvDistanceToAirport) {
                isVisible = true
                val closestCityDistanceString = resources.getString(
                    R.string.autocomplete_distance_to_city,
                    placeData.distanceString
                )
                // The trailing space separates the distance text from the city name. The highlight
                // offset is searched inside cityName only and then shifted past this prefix.
                text = getStringWithHighlight(
                    context,
                    "$closestCityDistanceString ",
                    placeData.cityName
                )
            }
        }
    }

    fun setUpCityWithOneAirportView(placeData: PlaceAutocompleteItem) {
        with(itemView) {
            // Lowercase codes are shown in upper case; a null code leaves the label empty.
            tvIata.text = placeData.code?.uppercase(Locale.getDefault())
            tvIata.setTextColor(resources.getColor(R.color.brand_primary_500))
            tvAirportName
                .apply {
                    text = createSpannableWithHighlightedPart(
                        context,
                        placeData.name?.replaceFirstChar {
                            // Capitalises only the first character, e.g. "london" becomes
                            // "London"; a null name becomes an empty string.
                            if (it.isLowerCase()) it.toString().uppercase(Locale.getDefault()) else it.toString()
                        } ?: "",
                        highlightedString.lowercase(Locale.getDefault())
                    )
                }

            // The state code is inserted only when present, e.g. "Heathrow, GB" versus "JFK, NY,
            // US" style lines.
            val airportCityCountryString =
                if (placeData.stateCode != null) {
                    "${placeData.mainAirportName}, ${placeData.stateCode}, ${placeData.countryName}"
                } else {
                    "${placeData.mainAirportName}, ${placeData.countryName}"
                }
            tvBottomSubname
                .apply {
                    text = createSpannableWithHighlightedPart(
                        context,
                        airportCityCountryString,
                        highlightedString.lowercase(Locale.getDefault())
                    )
                }
        }
    }

    /**
     * Countries show no code and a fixed bottom label, so only the name line is highlighted.
     */
    fun setUpCountryView(placeData: PlaceAutocompleteItem) {
        with(itemView) {
            tvIata.text = ""
            tvAirportName
                .apply {
                    text = createSpannableWithHighlightedPart(
                        context,
                        placeData.name?.replaceFirstChar {
                            if (it.isLowerCase()) it.toString().uppercase(Locale.getDefault()) else it.toString()
                        } ?: "",
                        highlightedString.lowercase(Locale.getDefault())
                    )
                }

            tvBottomSubname
                .apply { setText(R.string.country) }
        }
    }

    /**
     * The bottom line is stitched from three separately spanned pieces. These are a fully accented
     * label, an optional ", stateCode" and ", countryName". TextUtils.concat keeps each piece's
     * spans.
     */
    fun setUpCityView(placeData: PlaceAutocompleteItem) {
        with(itemView) {
            tvIata.text = placeData.code?.uppercase(Locale.getDefault())

            tvIata.setTextColor(resources.getColor(R.color.brand_primary_500))
            tvAirportName
                .apply {
                    text = createSpannableWithHighlightedPart(
                        context,
                        placeData.name?.replaceFirstChar {
                            if (it.isLowerCase()) it.toString().uppercase(Locale.getDefault()) else it.toString()
                        } ?: "",
                        highlightedString.lowercase(Locale.getDefault())
                    )
                }

            val anyAirport =
                context.getString(R.string.airports_picker_label_any_airport)
            val anyAirportSpan = createSpannableForCity(context, anyAirport)

            // An empty string here produces an empty span, so the concatenation simply omits the
            // state.
            val stateName =
                if (placeData.stateCode != null) ", ${placeData.stateCode}" else ""
            val stateNameSpan = createSpannableWithHighlightedPart(
                context,
                stateName,
                highlightedString.lowercase(Locale.getDefault())
            )

            val countryName = ", ${placeData.countryName}"
            val countryNameSpan = createSpannableWithHighlightedPart(
                context,
                countryName,
                highlightedString.lowercase(Locale.getDefault())
            )
            tvBottomSubname
                .apply {
                    text = TextUtils.concat(
                        anyAirportSpan,
                        stateNameSpan,
                        countryNameSpan
                    )
                }
        }
    }

    /**
     * For airports the name line shows the city and the bottom line shows the airport name with
     * state and country; the code uses a different colour from cities.
     */
    fun setUpAirportView(placeData: PlaceAutocompleteItem) {
        with(itemView) {
            tvIata.text = placeData.code?.uppercase(Locale.getDefault())
            tvIata.setTextColor(resources.getColor(R.color.ink_500))

            placeData.cityName?.let { cityName ->
                tvAirportName
                    .apply {
                        text = createSpannableWithHighlightedPart(
                            context,
                            cityName.replaceFirstChar {
                                if (it.isLowerCase()) it.toString().uppercase(Locale.getDefault()) else it.toString()
                            },
                            highlightedString.lowercase(Locale.getDefault())
                        )
                    }
            } ?: run {
                // Cleared explicitly so a recycled holder does not keep a previous row's city
                // name.
                tvAirportName.text = ""
            }

            val airportCityCountryString =
                if (placeData.stateCode != null) {
                    "${placeData.name}, ${placeData.stateCode}, ${placeData.countryName}"
                } else {
                    "${placeData.name}, ${placeData.countryName}"
                }

            tvBottomSubname
                .apply {
                    text = createSpannableWithHighlightedPart(
                        context,
                        airportCityCountryString,
                        highlightedString.lowercase(Locale.getDefault())
                    )
                }
        }
    }

    /**
     * Highlights the first occurrence of highlightedString in baseString, compared after
     * lowercasing baseString. The caller must pass an already lowercased query. Example: base
     * "Moscow, Russia" with query "mos" gives index 0 and an accent span over characters 0 to 3.
     * With no match the string is returned without spans.
     */
    fun createSpannableWithHighlightedPart(
        context: Context,
        baseString: String,
        highlightedString: String
    ): SpannableString {
        val spannableString = SpannableString(baseString)

        val startIndex = baseString.lowercase(Locale.getDefault()).indexOf(highlightedString)

        if (startIndex != -1) {
            spannableString.setSpan(
                ForegroundColorSpan(
                    context.resources.getColor(
                        R.color.select_airport_item_background_accent_text
                    )
                ),
                startIndex,
                startIndex + highlightedString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableString
    }

    /**
     * Uses the stored query rather than a parameter, so it depends on a prior bind call.
     */
    fun getStringWithHighlight(
        context: Context,
        notSpannableString: String,
        stringToSpan: String
    ): SpannableString {
        val highlighted = highlightedString.lowercase(Locale.getDefault())
        return createSpannableWithHighlightedPart(
            context,
            notSpannableString,
            stringToSpan,
            highlighted
        )
    }

    /**
     * Prefixes notSpannableString and searches only within baseString, shifting offsets by the
     * prefix length. Example: prefix "12 km to " (9 chars), base "Paris", query "par". The match
     * is at 0, so the accent covers 9 to 12 and the secondary colour covers 12 to 14. Both spans
     * are applied only on a match.
     */
    fun createSpannableWithHighlightedPart(
        context: Context,
        notSpannableString: String,
        baseString: String,
        highlightedString: String
    ): SpannableString {
        val stringToSpan = baseString
        val spannableString = SpannableString(notSpannableString + stringToSpan)

        val startIndex = stringToSpan.lowercase(Locale.getDefault()).indexOf(highlightedString)

        if (startIndex != -1) {
            spannableString.setSpan(
                ForegroundColorSpan(
                    context.resources.getColor(
                        R.color.select_airport_item_background_accent_text
                    )
                ),
                startIndex + notSpannableString.length,
                startIndex + highlightedString.length + notSpannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Colours everything after the match to the end of the combined string with the
            // secondary text colour.
            spannableString.setSpan(
                ForegroundColorSpan(
                    context.resources.getColor(
                        R.color.select_airport_item_background_secondary_text
                    )
                ),
                startIndex + highlightedString.length + notSpannableString.length,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableString
    }

    /**
     * Applies the accent colour to the whole string, regardless of the query.
     */
    fun createSpannableForCity(
        context: Context,
        s: String
    ): SpannableString {
        val spannableString = SpannableString(s)

        spannableString.setSpan(
            ForegroundColorSpan(
                context.resources.getColor(
                    R.color.select_airport_item_background_accent_text
                )
            ),
            0,
            s.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }
}
