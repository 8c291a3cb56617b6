/*
 * Shows a room preview made of a room photo over a hotel photo placeholder, a hotel-type title
 * when there is no room photo, and a photo count badge. Construction inflates the child layout and
 * then reads the showHotelPhotoIfNoRoom attribute. onFinishInflate installs the Fresco
 * hierarchies. Each bindTo call then picks which layers are visible and starts image requests
 * sized by the lazily computed size.
 */
package com.calbelor.ui.screen.hotel.offers.view.offer

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.calbelor.api.ImageUrlProvider
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.toPreviewPhotoPlaceholderTitle
import com.calbelor.ui.utils.Size
import com.calbelor.ui.view.image.BlurPostprocessor
import com.calbelor.ui.view.image.HotelPhotoSizeCalculator
import com.calbelor.ui.view.image.ImageHierarchyFactory
import com.calbelor.utils.AndroidUtils
import kotlin.LazyThreadSafetyMode
import kotlinx.android.synthetic.main.hl_view_best_offer_room_photo.view.*

class RoomPreviewPhotoView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    // Computed once, on first bind rather than in the constructor; NONE skips synchronization, so
    // this must only be read from one thread.
    private val size: Size by lazy(LazyThreadSafetyMode.NONE) {
        HotelPhotoSizeCalculator(context).calculateHotelScreenPhotoSize()
    }

    private val cornersRadius = AndroidUtils.dpToPx(context, 6)

    // When false, the view hides itself if there is no room photo instead of falling back to the
    // hotel photo and title; the styled attribute read below overrides this default.
    var showHotelPhotoIfNoRoom = true

    init {
        inflate(context, R.layout.hl_view_best_offer_room_photo, this)
    }

    // Runs after the inflate block above because init blocks run in declaration order; recycle
    // must come after the last attribute read.
    init {
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.RoomPreviewPhotoView, 0, 0)
        showHotelPhotoIfNoRoom =
            attributes.getBoolean(R.styleable.RoomPreviewPhotoView_showHotelPhotoIfNoRoom, true)
        attributes.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) return
        placeholderPhoto.hierarchy = ImageHierarchyFactory.createRoomPreviewPlaceholderPhoto(context, cornersRadius)
        roomPhoto.hierarchy = ImageHierarchyFactory.createRoomPreviewPhoto(context, cornersRadius)
    }

    fun bindTo(model: RoomPhotoModel) {
        // Empty hides the whole view; Content sets visibility again itself, so a recycled view can
        // reappear.
        when (model) {
            is RoomPhotoModel.Empty -> isVisible = false
            is RoomPhotoModel.Content -> bindTo(model)
        }
    }

    fun bindTo(model: RoomPhotoModel.Content) {
        // With no room photo and the flag false, the view becomes GONE and nothing else is bound.
        visibility = if (model.roomPhoto != null || showHotelPhotoIfNoRoom) View.VISIBLE else View.GONE
        if (!isVisible) return

        roomPhoto.isVisible = model.roomPhoto != null
        model.roomPhoto?.let {
            val imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(ImageUrlProvider.hotelImage(it, size.width, size.height)))
                .setProgressiveRenderingEnabled(true)
                .build()

            // Passing the old controller lets Fresco reuse it when the view is bound again.
            roomPhoto.controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(roomPhoto.controller)
                .build()
        }

        // Example: with roomPhoto null and the flag true, the hotel photo is shown unblurred,
        // together with the title; with roomPhoto set, the hotel photo is shown blurred behind it
        // and the title is hidden.
        val shouldShowPlaceholder = model.hotelPhoto != null && (showHotelPhotoIfNoRoom || model.roomPhoto != null)
        if (shouldShowPlaceholder) {
            val roomPhoto = model.roomPhoto
            val requestBuilder = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(ImageUrlProvider.hotelImage(model.hotelPhoto, size.width, size.height)))
                .setProgressiveRenderingEnabled(true)

            // The hotel photo is blurred when it lies behind a room photo
            if (roomPhoto != null) {
                requestBuilder.setPostprocessor(BlurPostprocessor())
            }

            placeholderPhoto.controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(requestBuilder.build())
                .setOldController(placeholderPhoto.controller)
                .build()
            placeholderPhoto.isVisible = true
        } else {
            placeholderPhoto.isVisible = false
        }

        // Spaces become line breaks, so a two-word hotel type shows on two lines.
        placeholderTitle.text = model.hotelType
            .toPreviewPhotoPlaceholderTitle(resources)
            .replace(' ', '\n')
        placeholderTitle.isVisible = showHotelPhotoIfNoRoom && model.roomPhoto == null

        // A count of zero hides the badge.
        roomPhotoCount.text = model.roomPhotoCount.toString()
        roomPhotoCount.isVisible = model.roomPhotoCount > 0
    }

    companion object
}
