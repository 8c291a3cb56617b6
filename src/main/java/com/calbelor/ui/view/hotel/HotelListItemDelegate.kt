package com.calbelor.ui.view.hotel

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.ui.view.hotel.item.HotelListItemView
import com.calbelor.ui.view.hotel.item.HotelListItemWideView
import com.calbelor.utils.AndroidUtils
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.jakewharton.rxrelay2.PublishRelay

/**
 * The hotel cards of a list adapter: [HotelListItemView] on phones ([HotelListItemView.createForGroup]
 * when [forGroup]), [HotelListItemWideView] on tablets. Card actions go to [uiActions].
 * Bound without a [HotelListItemViewPayload], a card gets one from [selectedHotelId] and, for the
 * first card, [showSwipeHintAnimation].
 */
class HotelListItemDelegate(
    private val uiActions: PublishRelay<Any>,
    private val forGroup: Boolean = false,
) : AbsListItemAdapterDelegate<HotelListItemViewModel, Any, HotelListItemDelegate.ViewHolder>() {

    var selectedHotelId: Int? = null
    var showSwipeHintAnimation: Boolean = false

    override fun isForViewType(item: Any, items: MutableList<Any>, position: Int): Boolean =
        item is HotelListItemViewModel

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder = ViewHolder(
        when {
            forGroup -> HotelListItemView.createForGroup(parent, uiActions)
            AndroidUtils.isTablet(parent.context) -> HotelListItemWideView.create(parent, uiActions)
            else -> HotelListItemView.create(parent, uiActions, null)
        }
    )

    override fun onBindViewHolder(item: HotelListItemViewModel, holder: ViewHolder, payloads: MutableList<Any>) {
        val payload = payloads.firstOrNull() as? HotelListItemViewPayload ?: HotelListItemViewPayload(
            isSelected = item.hotel.hotel.id == selectedHotelId,
            showSwipeHintAnimation = showSwipeHintAnimation && holder.bindingAdapterPosition == 0,
        )
        holder.view.bindTo(item, listOf(payload))
    }

    class ViewHolder(val view: HotelListCardView) : RecyclerView.ViewHolder(view)

    /** A hotel card: shows its model as the payload says. */
    abstract class HotelListCardView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

        abstract fun bindTo(model: HotelListItemViewModel, payloads: List<Any?>)
    }
}
