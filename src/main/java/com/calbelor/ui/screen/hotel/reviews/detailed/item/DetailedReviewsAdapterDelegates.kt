/*
 * Each row of a mixed list is matched to a delegate by the runtime class of its item. That
 * delegate builds the row's view and binds it to the model its unwrap function pulls out of the
 * item. The gate selector, review and footer delegates pass one shared action relay to their
 * views, so taps inside those rows are pushed into that relay.
 */
package com.calbelor.ui.screen.hotel.reviews.detailed.item

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel.ViewModel.Item
import com.calbelor.ui.screen.hotel.reviews.detailed.item.review.DetailedReviewsItemView
import com.calbelor.ui.view.recycler.ItemView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.jakewharton.rxrelay2.PublishRelay

/** The detailed reviews list's rows: one delegate a kind of [Item]. */
object DetailedReviewsAdapterDelegates {

    /** Binds items of [type] ([unwrap] gives the view's model) to the views [create] makes. */
    abstract class RowDelegate<I : Item, M>(
        private val type: Class<I>,
        private val unwrap: (I) -> M,
    ) : AdapterDelegate<List<Any>>() {

        /**
         * Called once per new view holder. The returned view must implement ItemView for this
         * delegate's model type M, because binding casts to it without a check.
         */
        abstract fun create(parent: ViewGroup): View

        /**
         * Uses Class.isInstance, so instances of a subclass of the type match too. Two delegates
         * with overlapping types would both claim the same row.
         */
        override fun isForViewType(items: List<Any>, position: Int): Boolean = type.isInstance(items[position])

        /**
         * The holder is anonymous and empty; all binding state lives in the item view itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(create(parent)) {}

        /**
         * Payloads are ignored, so every bind redraws the whole row. The cast to ItemView is
         * unchecked and relies on create returning a view for model type M.
         */
        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
            (holder.itemView as ItemView<M>).bindTo(unwrap(type.cast(items[position])!!))
        }
    }

    /**
     * The header, gate selector, trusted gate and footer rows bind the item itself as their model.
     */
    class HeaderDelegate : RowDelegate<Item.Header, Item.Header>(Item.Header::class.java, { it }) {
        override fun create(parent: ViewGroup): View = DetailedReviewsHeaderView.create(parent)
    }

    class GateSelectorDelegate(private val screenActions: PublishRelay<DetailedReviewsModel.ScreenAction>) :
        RowDelegate<Item.GateSelector, Item.GateSelector>(Item.GateSelector::class.java, { it }) {
        override fun create(parent: ViewGroup): View = DetailedReviewsGateSelectorView.create(parent, screenActions)
    }

    class ItemDelegate(private val screenActions: PublishRelay<DetailedReviewsModel.ScreenAction>) :
        RowDelegate<Item.Review, com.calbelor.ui.screen.hotel.repo.entity.HotelReview>(Item.Review::class.java, { it.review }) {
        override fun create(parent: ViewGroup): View = DetailedReviewsItemView.create(parent, screenActions)
    }

    class TrustedGateDelegate : RowDelegate<Item.TrustedGate, Item.TrustedGate>(Item.TrustedGate::class.java, { it }) {
        override fun create(parent: ViewGroup): View = DetailedReviewsTrustedGateView.create(parent)
    }

    class FooterDelegate(private val screenActions: PublishRelay<DetailedReviewsModel.ScreenAction>) :
        RowDelegate<Item.Footer, Item.Footer>(Item.Footer::class.java, { it }) {
        override fun create(parent: ViewGroup): View = DetailedReviewsFooterView.create(parent, screenActions)
    }
}
