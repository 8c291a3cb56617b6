/*
 * Shows the filters screen's rows in a RecyclerView. The screen puts a list of FiltersItemModel
 * kinds into items. For each position, the delegates manager picks the RowDelegate whose model
 * equals that item. That delegate builds the row's view through its factory lambda and later
 * passes the bind call on to the view when the view is a FiltersItemView. There are seventeen
 * delegates, one for each kind of FiltersItemModel, so every kind has exactly one row type. Seven
 * of the factories also get the single shimmerAnimator; the rest get only the parent, the
 * component or both.
 */
package com.calbelor.ui.screen.filters

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.ui.screen.filters.distance.DistanceFilterView
import com.calbelor.ui.screen.filters.name.HotelNameFilterView
import com.calbelor.ui.screen.filters.agencies.AgenciesFilterView
import com.calbelor.ui.screen.filters.amenities.hotel.HotelAmenitiesFilterView
import com.calbelor.ui.screen.filters.amenities.room.RoomAmenitiesFilterView
import com.calbelor.ui.screen.filters.chain.ChainsFilterView
import com.calbelor.ui.screen.filters.districts.DistrictsFilterView
import com.calbelor.ui.screen.filters.mealspayment.MealsPaymentFilterView
import com.calbelor.ui.screen.filters.price.PriceFilterView
import com.calbelor.ui.screen.filters.properties.PropertyTypesFilterView
import com.calbelor.ui.screen.filters.rating.RatingFilterView
import com.calbelor.ui.screen.filters.restore.RestoreFiltersView
import com.calbelor.ui.screen.filters.reviewscount.ReviewsCountFilterView
import com.calbelor.ui.screen.filters.sort.SortItemView
import com.calbelor.ui.screen.filters.stars.StarRatingFilterView
import com.calbelor.ui.screen.filters.userlanguage.UserLanguageFilterView
import com.calbelor.ui.screen.filters.vibe.VibeFilterView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

/**
 * The filters screen's rows: one view a row kind, made with the screen's [filtersComponent]; the
 * rows that shimmer while the search runs share one animator, so they shimmer in step.
 */
class FiltersAdapter(private val filtersComponent: FiltersComponent) : ListDelegationAdapter<List<FiltersItemModel>>() {

    /**
     * Goes from 0 to 1 and back, without end. Each leg takes 800 ms, so one full back-and-forth
     * takes 1600 ms, and every row given this instance reads the same value at the same moment.
     */
    private val shimmerAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = SHIMMER_DURATION_MS
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
    }

    /**
     * Runs once per adapter, so the empty list and all delegates are in place before the
     * RecyclerView asks for a count or a view type.
     */
    init {
        // Rows appear only once the screen assigns a Content's items; until then the count is
        // zero.
        items = emptyList()
        // Each delegate gets its own view type in the order it is added. No two delegates share a
        // model, so exactly one isForViewType answers true for any position.
        delegatesManager
            .addDelegate(RowDelegate(FiltersItemModel.Sort) { SortItemView.create(it, filtersComponent, shimmerAnimator) })
            .addDelegate(RowDelegate(FiltersItemModel.RestoreFilters) { RestoreFiltersView.create(it, filtersComponent, shimmerAnimator) })
            .addDelegate(RowDelegate(FiltersItemModel.Price) { PriceFilterView.create(it, shimmerAnimator) })
            .addDelegate(RowDelegate(FiltersItemModel.StarRating) { StarRatingFilterView.create(it, filtersComponent) })
            .addDelegate(RowDelegate(FiltersItemModel.Rating) { RatingFilterView.create(it) })
            .addDelegate(RowDelegate(FiltersItemModel.ReviewsCount) { ReviewsCountFilterView.create(it, filtersComponent) })
            .addDelegate(RowDelegate(FiltersItemModel.DistanceFilter) { DistanceFilterView.create(it, filtersComponent) })
            .addDelegate(RowDelegate(FiltersItemModel.HotelName) { HotelNameFilterView.create(it, filtersComponent) })
            .addDelegate(RowDelegate(FiltersItemModel.Vibe) { VibeFilterView.create(it, filtersComponent) })
            .addDelegate(RowDelegate(FiltersItemModel.UserLanguage) { UserLanguageFilterView.create(it, filtersComponent) })
            .addDelegate(RowDelegate(FiltersItemModel.Districts) { DistrictsFilterView.create(it, filtersComponent) })
            .addDelegate(RowDelegate(FiltersItemModel.Chains) { ChainsFilterView.create(it, filtersComponent) })
            .addDelegate(RowDelegate(FiltersItemModel.Agencies) { AgenciesFilterView.create(it, filtersComponent) })
            .addDelegate(RowDelegate(FiltersItemModel.HotelAmenities) { HotelAmenitiesFilterView.create(it, filtersComponent, shimmerAnimator) })
            .addDelegate(RowDelegate(FiltersItemModel.RoomAmenities) { RoomAmenitiesFilterView.create(it, filtersComponent, shimmerAnimator) })
            .addDelegate(RowDelegate(FiltersItemModel.MealsPayment) { MealsPaymentFilterView.create(it, filtersComponent, shimmerAnimator) })
            .addDelegate(RowDelegate(FiltersItemModel.PropertyTypes) { PropertyTypesFilterView.create(it, filtersComponent, shimmerAnimator) })
    }

    /** The row of [model], made by [create]; the row follows its filter itself. */
    private class RowDelegate(
        private val model: FiltersItemModel,
        private val create: (ViewGroup) -> View,
    ) : AdapterDelegate<List<FiltersItemModel>>() {

        /**
         * The kinds are objects, so == compares against the one instance of this delegate's kind.
         * A list that holds Price twice gives two rows of the same view type.
         */
        override fun isForViewType(items: List<FiltersItemModel>, position: Int) = items[position] == model

        /**
         * The holder carries only the view. A fresh view is built from create for each holder the
         * RecyclerView asks for, and a recycled holder keeps the view it was built with.
         */
        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(create(parent)) {}

        override fun onBindViewHolder(
            items: List<FiltersItemModel>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: MutableList<Any>,
        ) {
            // The cast is unchecked because the view's type argument is erased. If the view is not
            // a FiltersItemView, as? yields null and the bind is skipped. Payloads pass through
            // unchanged, and the interface's default bindTo does nothing with them or with the
            // model.
            @Suppress("UNCHECKED_CAST")
            (holder.itemView as? FiltersItemView<FiltersItemModel>)?.bindTo(items[position], payloads)
        }
    }

    private companion object {
        /**
         * Length of one leg of the shimmer in milliseconds, either 0 to 1 or 1 to 0.
         */
        const val SHIMMER_DURATION_MS = 800L
    }
}
