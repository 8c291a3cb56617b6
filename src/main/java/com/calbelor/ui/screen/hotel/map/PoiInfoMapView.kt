/*
 * Fills a card with details for one map item. A point of interest gets category and distance
 * badges, while the current hotel gets its address and, when it has a photo, an image loaded
 * through Fresco. The photo size is computed once and serves two purposes: it shrinks the image
 * view's height in init and sets the dimensions of the image URL in fillHotel. Callers bind items
 * through bindTo and react to the close button through closeClickListener.
 */
package com.calbelor.ui.screen.hotel.map

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.core.view.isVisible

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getString

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.calbelor.api.ImageUrlProvider
import com.calbelor.api.model.Coordinates
import com.calbelor.core.R
import com.calbelor.ui.utils.Size
import com.calbelor.utils.AndroidUtils
import com.calbelor.ui.view.image.HotelPhotoSizeCalculator

import kotlinx.android.synthetic.main.hl_poi_info_map_view.view.*

class PoiInfoMapView(
    context: Context,
    attrs: AttributeSet?
) : CardView(context, attrs) {

    // Lazy, so the size is worked out on first use. On non-phones the height follows the max
    // bottom sheet width: for example, 984 px wide gives 984 / 2.46 = 400 px tall.
    private val size: Size by lazy {
        if (AndroidUtils.isPhone(context)) {
            HotelPhotoSizeCalculator(context).calculateHotelPoiImageSize()
        } else {
            val width = context.resources.getDimensionPixelSize(R.dimen.hl_max_bottom_sheet_width)
            Size(width, (width / HOTEL_PHOTO_ASPECT_RATIO).toInt())
        }
    }

    // Invoked from the close button's click listener; while it is null, clicks do nothing.
    var closeClickListener: (() -> Unit)? = null

    init {
        inflate(context, R.layout.hl_poi_info_map_view, this)
        findViewById<ImageView>(R.id.closeButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                closeClickListener?.invoke()
            }
        })
        findViewById<SimpleDraweeView>(R.id.hotelImageView).apply {
            // The view is made 16 dp shorter than the computed size, yet the full size is still
            // used when requesting the image URL.
            layoutParams.height = size.height - AndroidUtils.dpToPx(context, 16)
            requestLayout()
        }

        // Binds sample POI data so the layout preview shows a filled card.
        if (isInEditMode) {
            bindTo(
                HotelMapView.MapItem.Poi(
                    title = "Poi name",
                    coordinates = Coordinates(0.0, 0.0),
                    categoryId = "city_center",
                    categoryTitle = getString(R.string.hl_poi_city_center),
                    scores = "1.5"
                )
            )
        }
    }

    fun bindTo(model: HotelMapView.MapItem) {
        titleTextView.text = model.title
        when (model) {
            is HotelMapView.MapItem.Poi -> fillPoi(model)
            is HotelMapView.MapItem.CurrentHotel -> fillHotel(model)
        }
    }

    fun fillPoi(poi: HotelMapView.MapItem.Poi) {
        badgesLayout.isVisible = true
        hotelImageView.isVisible = false
        addressTextView.isVisible = false
        // Clearing first stops rebinding from stacking badges, so each bind leaves exactly the
        // category and distance badges.
        badgesLayout.removeAllViews()
        with(PoiInfoBadgeView) {
            badgesLayout.addView(create(badgesLayout, PoiInfoBadgeViewModel.Category(poi)))
            badgesLayout.addView(create(badgesLayout, PoiInfoBadgeViewModel.Distance(poi.distanceToHotel)))
        }
    }

    fun fillHotel(hotel: HotelMapView.MapItem.CurrentHotel) {
        badgesLayout.isVisible = false
        addressTextView.isVisible = true
        addressTextView.text = hotel.hotel.address
        val hotelPhotoId = hotel.hotel.photoIds.firstOrNull()
        hotelImageView.isVisible = hotelPhotoId != null
        // With no photo the image view stays hidden and no request is made.
        hotelPhotoId ?: return
        val fileUrl = ImageUrlProvider.hotelImage(hotelPhotoId, size.width, size.height)
        val imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(fileUrl))
            .setProgressiveRenderingEnabled(true)
            .build()

        // Passing the old controller lets Fresco reuse it across rebinds.
        hotelImageView.controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(imageRequest)
            .setOldController(hotelImageView.controller)
            .build()
    }

    companion object {
        private const val HOTEL_PHOTO_ASPECT_RATIO: Float = 2.46f
    }
}
