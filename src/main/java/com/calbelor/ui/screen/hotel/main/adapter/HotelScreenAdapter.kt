/*
 * Turns the screen's model into an ordered list of part models, drops the ones with nothing to
 * show, and maps each remaining model's class to a view type and a row view. Each setData replaces
 * the whole list and rebinds every row. The best offer row is a plain container whose child is
 * swapped for the view matching the offer model's kind. Its placeholder views share one shimmer
 * animator, which the adapter starts and cancels. Row views that emit actions get the relay passed
 * in at construction.
 */
package com.calbelor.ui.screen.hotel.main.adapter

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.main.HotelScreenActions
import com.calbelor.ui.screen.hotel.main.model.ErrorModel
import com.calbelor.ui.screen.hotel.main.model.HotelScreenModel
import com.calbelor.ui.screen.hotel.main.model.LoadingModel
import com.calbelor.ui.screen.hotel.main.segment.amenities.AmenitiesModel
import com.calbelor.ui.screen.hotel.main.segment.amenities.AmenitiesView
import com.calbelor.ui.screen.hotel.main.segment.amenities.hotel.HotelAmenitiesModel
import com.calbelor.ui.screen.hotel.main.segment.amenities.room.RoomAmenitiesModel
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferFinalContentView
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferInitialContentView
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferLiveContentView
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferMessageView
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferModel
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferView
import com.calbelor.ui.screen.hotel.main.segment.error.ErrorView
import com.calbelor.ui.screen.hotel.main.segment.hotelbanner.HotelBannerModel
import com.calbelor.ui.screen.hotel.main.segment.hotelbanner.HotelBannerView
import com.calbelor.ui.screen.hotel.main.segment.hotelinfo.HotelInfoModel
import com.calbelor.ui.screen.hotel.main.segment.hotelinfo.HotelInfoView
import com.calbelor.ui.screen.hotel.main.segment.loading.LoadingView
import com.calbelor.ui.screen.hotel.main.segment.location.HotelLocationModel
import com.calbelor.ui.screen.hotel.main.segment.location.HotelLocationView
import com.calbelor.ui.screen.hotel.main.segment.reviews.ReviewsModel
import com.calbelor.ui.screen.hotel.main.segment.reviews.ReviewsView
import com.calbelor.ui.screen.hotel.main.segment.suggestions.SuggestionsModel
import com.calbelor.ui.screen.hotel.main.segment.suggestions.SuggestionsView
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay

/**
 * The hotel screen's list below its card: one row a part of the screen's model, in the screen's
 * order (banner, best offer, location, reviews, about the hotel, its and its rooms' amenities, hotels nearby), then the
 * loading or retry row while the hotel's details are not there. A part that has nothing to show
 * gives no row. The rows' actions go to [screenActions].
 */
class HotelScreenAdapter(private val screenActions: PublishRelay<Any>) : RecyclerView.Adapter<HotelScreenAdapter.SegmentHolder>() {

    /**
     * Holds models of several unrelated types, which getItemViewType and onBindViewHolder tell
     * apart by class, so every item must be one of the classes listed there.
     */
    private var items: List<Any> = emptyList()

    /** Shared by the best offer's placeholders, so their shimmer runs in step. */
    private val shimmerAnimator: ValueAnimator by lazy {
        // Runs from 0 to 1 and repeats without end; it is created on first use and started by
        // bindBestOffer.
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = SHIMMER_DURATION_MS
            repeatCount = ValueAnimator.INFINITE
        }
    }

    /**
     * The basic model gives at most three rows: the best offer, the location when it is Content,
     * and the loading model, which passes hasContent because hasContent only rejects the banner,
     * location, amenity and suggestion kinds.
     */
    fun setData(model: HotelScreenModel.BasicContent) {
        setItems(listOf(model.bestOfferModel, model.hotelLocationModel, model.loadingModel))
    }

    /**
     * The full model gives up to eight rows, in this order, and has no loading row.
     */
    fun setData(model: HotelScreenModel.FullContent) {
        setItems(
            listOf(
                model.hotelBannerModel,
                model.bestOfferModel,
                model.hotelLocationModel,
                model.reviewsModel,
                model.hotelInfoModel,
                model.hotelAmenitiesModel,
                model.roomAmenitiesModel,
                model.suggestionsModel,
            )
        )
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so each update rebinds every visible
     * row.
     */
    private fun setItems(models: List<Any>) {
        items = models.filter { it.hasContent() }
        notifyDataSetChanged()
    }

    /**
     * Only the listed kinds can be dropped: the banner and location unless they are Content,
     * amenities unless loaded with a non-empty list, and suggestions unless loaded. The best
     * offer, reviews, hotel info and any other model always stay; for example, hotel amenities
     * loaded with an empty list give no row.
     */
    private fun Any.hasContent(): Boolean = when (this) {
        is HotelBannerModel -> this is HotelBannerModel.Content
        is HotelLocationModel -> this is HotelLocationModel.Content
        is HotelAmenitiesModel -> this is HotelAmenitiesModel.LoadedData && data.isNotEmpty()
        is RoomAmenitiesModel -> this is RoomAmenitiesModel.LoadedData && data.isNotEmpty()
        is SuggestionsModel -> this is SuggestionsModel.SuggestionsLoaded
        else -> true
    }

    override fun getItemCount(): Int = items.size

    /**
     * The view type follows the model's class, and a model of any other class throws
     * IllegalArgumentException, so a new part needs a branch here and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is HotelBannerModel -> TYPE_BANNER
        is BestOfferModel -> TYPE_BEST_OFFER
        is HotelLocationModel -> TYPE_LOCATION
        is HotelInfoModel -> TYPE_INFO
        is HotelAmenitiesModel -> TYPE_HOTEL_AMENITIES
        is RoomAmenitiesModel -> TYPE_ROOM_AMENITIES
        is SuggestionsModel -> TYPE_SUGGESTIONS
        is ReviewsModel -> TYPE_REVIEWS
        is ErrorModel -> TYPE_ERROR
        is LoadingModel -> TYPE_LOADING
        else -> throw IllegalArgumentException("No row for ${items[position]}")
    }

    /**
     * Any view type without a branch of its own, TYPE_LOADING included, gets a LoadingView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SegmentHolder = SegmentHolder(
        when (viewType) {
            TYPE_BANNER -> HotelBannerView.create(parent, screenActions)
            // The best offer row starts as an empty full-width container, and bindBestOffer fills
            // it on each bind.
            TYPE_BEST_OFFER -> FrameLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            TYPE_LOCATION -> HotelLocationView.create(parent, screenActions)
            TYPE_INFO -> HotelInfoView.create(parent)
            // Both amenity types use the same view class but stay separate view types, so
            // RecyclerView recycles their rows apart.
            TYPE_HOTEL_AMENITIES, TYPE_ROOM_AMENITIES -> AmenitiesView.create(parent)
            TYPE_SUGGESTIONS -> SuggestionsView.create(parent, screenActions)
            TYPE_REVIEWS -> ReviewsView.create(parent, screenActions)
            TYPE_ERROR -> ErrorView.create(parent, screenActions)
            else -> LoadingView.create(parent)
        }
    )

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: SegmentHolder, position: Int) {
        // Best offer and amenity models have their own binding; every other row is cast to
        // ItemView and bound with its model, so each other view created above must implement
        // ItemView or the cast throws.
        when (val model = items[position]) {
            is BestOfferModel -> bindBestOffer(holder.itemView as FrameLayout, model)
            is AmenitiesModel -> (holder.itemView as AmenitiesView).bindTo(model)
            else -> (holder.itemView as ItemView<Any>).bindTo(model)
        }
    }

    /** The best offer's row shows the content view of the model's kind. */
    private fun bindBestOffer(container: FrameLayout, model: BestOfferModel) {
        val resources = container.resources
        // Each kind reuses the container's current child when it is already that kind's view and
        // otherwise creates a new one, so a model of the same kind updates the view in place. The
        // not-available and error kinds share the message view.
        val content: View = when (model) {
            is BestOfferModel.BestOfferInitial ->
                (container.getChildAt(0) as? BestOfferInitialContentView
                    ?: BestOfferInitialContentView.create(container, shimmerAnimator, screenActions)).apply { bindTo(model) }
            is BestOfferModel.BestOfferNotAvailable -> message(container).apply {
                // Only NO_ACTIVE_SEARCH gets a message text and its own button label; SOLD_OUT and
                // NO_OFFERS get an empty message and the change-search label. Every reason's
                // button sends OnChangeSearchParams, which the presenter answers by opening the
                // search form.
                val noSearch = model.reason == BestOfferModel.BestOfferNotAvailable.Reason.NO_ACTIVE_SEARCH
                bindTo(
                    title = resources.getString(
                        when (model.reason) {
                            BestOfferModel.BestOfferNotAvailable.Reason.SOLD_OUT -> R.string.hl_best_offer_sold_out_title
                            BestOfferModel.BestOfferNotAvailable.Reason.NO_OFFERS -> R.string.hl_best_offer_no_rooms_title
                            BestOfferModel.BestOfferNotAvailable.Reason.NO_ACTIVE_SEARCH -> R.string.hl_best_offer_no_active_search_title
                        }
                    ),
                    message = if (noSearch) resources.getString(R.string.hl_best_offer_no_active_search_message) else "",
                    buttonText = resources.getString(
                        if (noSearch) R.string.hl_best_offer_no_active_search_button else R.string.hl_hotel_change_search_params_btn
                    ),
                    priceGroupValue = null,
                    currencySign = null,
                    titleColorRes = R.color.text_primary,
                ) { screenActions.accept(BestOfferView.Actions.OnChangeSearchParams) }
            }
            is BestOfferModel.Error -> message(container).apply {
                // The error row's button sends the screen's own retry action, which the presenter
                // answers with the interactor's retry.
                bindTo(
                    title = resources.getString(R.string.hl_best_offer_error_title),
                    message = resources.getString(R.string.hl_best_offer_error_message),
                    buttonText = resources.getString(R.string.hl_hotel_try_again),
                    priceGroupValue = null,
                    currencySign = null,
                    titleColorRes = R.color.text_primary,
                ) { screenActions.accept(HotelScreenActions.OnRetryAfterError) }
            }
            is BestOfferModel.BestOfferLive ->
                (container.getChildAt(0) as? BestOfferLiveContentView
                    ?: BestOfferLiveContentView.create(container, shimmerAnimator, screenActions)).apply { bindTo(model) }
            is BestOfferModel.BestOfferFinal ->
                (container.getChildAt(0) as? BestOfferFinalContentView
                    ?: BestOfferFinalContentView.create(container, screenActions)).apply { bindTo(model) }
        }
        // A newly created view replaces whatever the container held, while a reused view is left
        // in place, so views are not removed and re-added on each bind.
        if (container.getChildAt(0) !== content) {
            container.removeAllViews()
            container.addView(content)
        }
        // Every kind except BestOfferFinal starts the shimmer if it is not already running,
        // including the message and error kinds. The shimmer keeps running after a final model
        // until onDetachedFromRecyclerView cancels it.
        if (model !is BestOfferModel.BestOfferFinal && !shimmerAnimator.isStarted) shimmerAnimator.start()
    }

    /**
     * Reuses the container's message view when it holds one and otherwise creates one.
     */
    private fun message(container: FrameLayout): BestOfferMessageView =
        container.getChildAt(0) as? BestOfferMessageView ?: BestOfferMessageView.create(container)

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Stops the shared shimmer when the list lets go of the adapter; a later bind starts it
        // again, because isStarted is false after a cancel.
        shimmerAnimator.cancel()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    class SegmentHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        /**
         * One shimmer sweep from 0 to 1 lasts 1200 ms.
         */
        private const val SHIMMER_DURATION_MS = 1200L
        /**
         * View types only need to be distinct; their values set no order, since the row order
         * comes from setData.
         */
        const val TYPE_BANNER = 0
        const val TYPE_BEST_OFFER = 1
        const val TYPE_LOCATION = 2
        const val TYPE_INFO = 3
        const val TYPE_HOTEL_AMENITIES = 4
        const val TYPE_ROOM_AMENITIES = 5
        const val TYPE_ERROR = 6
        const val TYPE_LOADING = 7
        const val TYPE_SUGGESTIONS = 8
        const val TYPE_REVIEWS = 9
    }
}
