/*
 * Shows a hotel's photos in a horizontal list that snaps one page at a time, and loads each photo
 * by its id through Fresco. The adapter's photo id list is the shared state. bindTo replaces it,
 * binding reads it to build each image request, and the idle-scroll listener reads it to find
 * which photo the snapped page holds. Taps, viewed pages and loaded photos all go into one relay,
 * which observers subscribe to through observePhotoActions.
 */
package com.calbelor.ui.view.image

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.api.ImageUrlProvider
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * A hotel's photos, one a page, swiped sideways. Taps, pages swiped into view and loaded photos
 * come out of [observePhotoActions].
 */
class ImageRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    /**
     * A PublishRelay keeps no history, so actions emitted before anyone subscribes are lost. It
     * never ends with an error or completion.
     */
    private val photoActions = PublishRelay.create<HotelPhotoViewAction>()
    private val photosAdapter = PhotosAdapter()
    /**
     * Makes a fling stop on one page. Its snap view is what the idle listener counts as the page
     * shown.
     */
    private val snapHelper = PagerSnapHelper()

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = photosAdapter
        snapHelper.attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) {
                    // If there is no snap view (for example, an empty list) or it has no adapter
                    // position, the page is NO_POSITION (-1). getOrNull(-1) then gives null and
                    // nothing is emitted.
                    val page = snapHelper.findSnapView(layoutManager)?.let { getChildAdapterPosition(it) } ?: NO_POSITION
                    // This fires on every return to idle, so settling on the same page again
                    // reports it again.
                    photosAdapter.photoIds.getOrNull(page)?.let { photoActions.accept(HotelPhotoViewAction.PhotoViewed(it)) }
                }
            }
        })
    }

    fun observePhotoActions(): Observable<HotelPhotoViewAction> = photoActions

    /** A new photo list starts at [ImageListData.position]; the same list keeps the page shown. */
    fun bindTo(data: ImageListData) {
        // Lists compare by ids in order, so an equal list in a new object keeps the current page
        // and skips the rebind.
        if (photosAdapter.photoIds != data.photoIds) {
            photosAdapter.photoIds = data.photoIds
            photosAdapter.notifyDataSetChanged()
            scrollToPosition(data.position)
        }
    }

    private inner class PhotosAdapter : Adapter<PhotoHolder>() {

        var photoIds: List<Long> = emptyList()

        override fun getItemCount(): Int = photoIds.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder =
            PhotoHolder(HotelPhotoView(parent.context).apply {
                // Each page fills the list's width and height, so one photo is one page for the
                // snap helper.
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            })

        override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
            val photoId = photoIds[position]
            // The id is captured when the item is bound, so a tap reports the photo bound at that
            // time.
            holder.view.setOnClickListener { photoActions.accept(HotelPhotoViewAction.PhotoClicked(photoId)) }
            // Passing the old controller lets Fresco reuse it for a recycled view. The URL asks
            // for the image at HotelPhotoView's fixed photo size.
            holder.view.controller = Fresco.newDraweeControllerBuilder()
                .setUri(ImageUrlProvider.hotelImage(photoId, HotelPhotoView.PHOTO_WIDTH, HotelPhotoView.PHOTO_HEIGHT))
                .setOldController(holder.view.controller)
                .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                        // Emits the position captured at bind time, once the full image is set;
                        // placeholders do not trigger it.
                        photoActions.accept(HotelPhotoViewAction.PhotoLoaded(position))
                    }
                })
                .build()
        }
    }

    private class PhotoHolder(val view: HotelPhotoView) : ViewHolder(view)
}
