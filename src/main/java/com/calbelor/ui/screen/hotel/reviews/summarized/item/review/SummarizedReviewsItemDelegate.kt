/*
 * Supplies the adapter-delegates list with rows for review highlights: it accepts only
 * ReviewHighlight items from the summarized reviews model, creates a SummarizedReviewsItemView
 * wrapped in a SimpleViewHolder, and on bind hands the item's highlight data to the holder.
 */
package com.calbelor.ui.screen.hotel.reviews.summarized.item.review

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.calbelor.ui.screen.hotel.repo.entity.HotelRatingsData
import com.calbelor.ui.screen.hotel.reviews.summarized.SummarizedReviewsModel
import com.calbelor.ui.view.recycler.SimpleViewHolder

class SummarizedReviewsItemDelegate :
    AbsListItemAdapterDelegate<SummarizedReviewsModel.Item, SummarizedReviewsModel.Item, SimpleViewHolder<HotelRatingsData.HotelReviewHighlight, SummarizedReviewsItemView>>() {

    public override fun isForViewType(
        item: SummarizedReviewsModel.Item,
        items: MutableList<SummarizedReviewsModel.Item>,
        position: Int
    ): Boolean = item is SummarizedReviewsModel.Item.ReviewHighlight

    public override fun onCreateViewHolder(parent: ViewGroup): SimpleViewHolder<HotelRatingsData.HotelReviewHighlight, SummarizedReviewsItemView> =
        SimpleViewHolder(SummarizedReviewsItemView.create(parent))

    public override fun onBindViewHolder(
        item: SummarizedReviewsModel.Item,
        holder: SimpleViewHolder<HotelRatingsData.HotelReviewHighlight, SummarizedReviewsItemView>,
        payloads: MutableList<Any>
    ) {
        // The cast relies on isForViewType having accepted only ReviewHighlight items, otherwise
        // it throws ClassCastException; payloads are ignored, so every bind redraws the whole
        // highlight.
        holder.bindTo((item as SummarizedReviewsModel.Item.ReviewHighlight).reviewHighlight)
    }
}
