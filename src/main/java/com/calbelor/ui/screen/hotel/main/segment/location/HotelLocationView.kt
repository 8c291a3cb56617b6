/*
 * Shows the location part and reports taps through the uiActions relay given to create.
 * onFinishInflate adds the map to its container and wires the map tap, and attach and detach are
 * passed on to the map controller. bindTo draws the hotel's marker once the map is ready, sets the
 * address and its tap, and rebuilds the list of points. The view must be made through create,
 * since uiActions is set only there and a tap before that would throw.
 */
package com.calbelor.ui.screen.hotel.main.segment.location

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.HotelMapController
import com.calbelor.ui.screen.hotel.main.segment.location.marker.MarkerViewModel
import com.calbelor.ui.screen.hotel.main.segment.location.poi.HotelPoiItemView
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.common.ui.util.MonkeySafeClickListener
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * The hotel's location part: a still map with the hotel (a tap opens the hotel's map), its address
 * (a tap copies it) and its nearest points of interest.
 */
class HotelLocationView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), ItemView<HotelLocationModel> {

    private lateinit var uiActions: PublishRelay<Any>

    private val mapController = HotelMapController(bottomPadding = 0)

    /**
     * Holds the map-ready subscription of the latest bindTo, so the next bind can drop it.
     */
    private val mapDisposables = CompositeDisposable()

    sealed class Actions {
        data class OnAddressClick(val address: String) : Actions()

        object OnMapClick : Actions()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val mapContainer = findViewById<FrameLayout>(R.id.mapContainer)
        mapController.addMapTo(mapContainer).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                uiActions.accept(Actions.OnMapClick)
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mapController.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        mapController.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    override fun bindTo(model: HotelLocationModel) {
        // An Empty model leaves the view as it was.
        if (model !is HotelLocationModel.Content) return
        // Dropping the earlier subscription stops a map that becomes ready late from drawing a
        // location that has since changed. take(1) then draws once, on the first map the
        // controller gives.
        mapDisposables.clear()
        mapDisposables.add(
            mapController.observeMapStream().take(1).subscribe({ map ->
                map.clear()
                // The map was cleared just before, so after a rebind only this marker shows. The
                // pin uses the default bottom-centre anchor.
                mapController.addMarker(map, MarkerViewModel(model.location, R.drawable.hl_sr_item_distance_pin))
                mapController.moveCamera(model.location)
            }, Timber::w)
        )
        findViewById<TextView>(R.id.hotelAddressView).apply {
            text = model.address
            // Each bind sets a new listener that replaces the old one and captures this model's
            // address.
            setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    uiActions.accept(Actions.OnAddressClick(model.address))
                }
            })
        }
        val pois = findViewById<LinearLayout>(R.id.poisView)
        // Old rows are removed first, so a rebind does not duplicate the list.
        pois.removeAllViews()
        model.pois.forEach { poi -> pois.addView(HotelPoiItemView.create(pois).apply { bindTo(poi) }) }
    }

    companion object {
        fun create(parent: ViewGroup, uiActions: PublishRelay<Any>): HotelLocationView =
            (LayoutInflater.from(parent.context).inflate(R.layout.hl_hotel_segment_location, parent, false) as HotelLocationView)
                .also { it.uiActions = uiActions }
    }
}
