/*
 * Shows the hotel promo banner as a shimmering ShimmerLayout. For Content models it sizes the
 * image by aspect ratio and waits for layout. It then loads the image through Fresco, with width
 * and height placeholders filled from the measured size. Once that load succeeds or fails, the
 * shimmer is switched off. Taps on the image are sent as BannerClicked on uiEvents.
 */
package com.calbelor.ui.screen.hotel.main.segment.hotelbanner

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver

import cyvatix.common.ui.widget.shimmer.ShimmerLayout

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.calbelor.core.R
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay

class HotelBannerView(
    context: Context,
    attributeSet: AttributeSet
) : ShimmerLayout(context, attributeSet), ItemView<HotelBannerModel> {

    companion object {
        fun create(parent: ViewGroup, uiActions: PublishRelay<Any>): HotelBannerView =
            ((parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_hotel_segment_banner, parent, false) as HotelBannerView).apply {
                this.uiEvents = uiActions
            }
    }

    /**
     * Carries the hotel id, image template and target URL, so whoever reads uiEvents knows which
     * banner was tapped.
     */
    sealed class Action {
        data class BannerClicked(
            val hotelId: Int,
            val bannerImage: String,
            val bannerUrl: String
        ) : Action()
    }

    /**
     * create replaces this default relay with the screen's shared one. Events sent on the default
     * reach no screen subscriber.
     */
    var uiEvents: PublishRelay<Any> = PublishRelay.create()

    init {
        // A 0-to-1 animator restarting every 1.5 s with no end. It drives the shimmer until
        // setActive(false) is called.
        setValueAnimator(ValueAnimator.ofFloat(0f, 1f).apply {
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            duration = 1500L
            start()
        })
    }

    /**
     * Sets the aspect ratio first, so the drawee's height follows from its width before the size
     * is measured.
     */
    private fun setUpContent(model: HotelBannerModel.Content) {
        val imageView = findViewById<SimpleDraweeView>(R.id.imageView)
        imageView.setOnClickListener { uiEvents.accept(Action.BannerClicked(model.hotelId, model.bannerImage, model.bannerUrl)) }
        imageView.aspectRatio = model.bannerAspectRatio
        imageView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Global layout can fire before the view has a size. A zero width or height would
                // put 0 into the image URL, so it waits.
                if (imageView.measuredWidth > 0 && imageView.measuredHeight > 0) {
                    // Removed on the first usable pass, so the image is requested only once per
                    // listener.
                    imageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // The image URL is a template filled with the measured view size
                    val controller = Fresco.newDraweeControllerBuilder()
                        .setUri(
                            model.bannerImage
                                .replace("{width}", imageView.width.toString())
                                .replace("{height}", imageView.height.toString())
                        )
                        .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                            // Success and failure both deactivate the layout, so the shimmer stops
                            // whichever way the load ends.
                            override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) {
                                this@HotelBannerView.setActive(false)
                            }

                            override fun onFailure(id: String, throwable: Throwable) {
                                this@HotelBannerView.setActive(false)
                            }
                        })
                        .build()
                    imageView.controller = controller
                }
            }
        })
    }

    /**
     * Empty leaves the view untouched. Each Content bind adds a new layout listener and click
     * handler.
     */
    override fun bindTo(model: HotelBannerModel) {
        when (model) {
            is HotelBannerModel.Content -> setUpContent(model)
            is HotelBannerModel.Empty -> Unit
        }
    }
}
