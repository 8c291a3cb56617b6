/*
 * Shows one open-jaw flight as three text fields and turns taps on them into calls on a listener.
 * The listener may be null, so taps before it is set do nothing. The parent fills the fields
 * through updateView, and placeName picks the text shown for a place.
 */
package ru.cyvatix.screen.searchform.openjaw.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import cyvatix.common.ui.util.MonkeySafeClickListener
import ru.cyvatix.base.R
import ru.cyvatix.repositories.searching.models.openjaw.OpenJawSegmentViewModel

/**
 * One flight of the open-jaw form: departure, arrival and date; an empty field shows its hint.
 */
class OpenJawSegmentView(context: Context) : LinearLayout(context) {

    private var listener: OpenJawSegmentViewListener? = null

    init {
        // Attaching the layout to this view lets the findViewById calls below and in updateView
        // find its fields.
        LayoutInflater.from(context).inflate(R.layout.open_jaw_search_segment_view, this, true)
        findViewById<TextView>(R.id.oj_departure).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                listener?.onDepartureClicked()
            }
        })
        findViewById<TextView>(R.id.oj_arrival).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                listener?.onArrivalClicked()
            }
        })
        findViewById<TextView>(R.id.oj_date).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                listener?.onDateClicked()
            }
        })
    }

    fun setSegmentViewListener(listener: OpenJawSegmentViewListener?) {
        this.listener = listener
    }

    fun updateView(segmentViewModel: OpenJawSegmentViewModel) {
        findViewById<TextView>(R.id.oj_departure).text = placeName(segmentViewModel.departurePlace)
        findViewById<TextView>(R.id.oj_arrival).text = placeName(segmentViewModel.arrivalPlace)
        findViewById<TextView>(R.id.oj_date).text = segmentViewModel.date
    }

    /**
     * An empty code gives an empty string, so the hint shows; otherwise the city name comes first,
     * then the name, then the code. A place with code "ABC", no city name and name "Central" shows
     * "Central".
     */
    private fun placeName(place: PlaceAutocompleteItem): String =
        if (place.code.isNullOrEmpty()) "" else place.cityName ?: place.name ?: place.code.orEmpty()

    interface OpenJawSegmentViewListener {
        fun onDepartureClicked()
        fun onArrivalClicked()
        fun onDateClicked()
    }
}
