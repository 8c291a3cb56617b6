/*
 * Shows a hotel group as a titled vertical list and turns its raw UI events into HotelGroupModel
 * view actions. The scroll listener pushes events into one shared relay, and observeViewActions
 * splits that relay by type and maps each kind to its model action. bindTo hands the items to the
 * adapter and sets the title from their count.
 */
package com.calbelor.ui.screen.search.map.hotelgroup

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.calbelor.core.R
import com.calbelor.ui.screen.search.list.ResultsListView
import com.calbelor.ui.screen.search.map.hotelgroup.fragment.bottomsheet.BottomSheetRecyclerView
import com.calbelor.ui.view.hotel.HotelListItemDecoration
import com.calbelor.ui.view.hotel.HotelListItemViewAction
import com.calbelor.ui.view.hotel.HotelListItemViewModel
import com.calbelor.ui.view.recycler.VisibleItemsScrollListener
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class HotelGroupView(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs) {

    /**
     * Shared sink for raw events from this view. Only the four event types matched in
     * observeViewActions leave it, and any other type pushed here is dropped by ofType.
     */
    internal val viewActionsStream: PublishRelay<Any> = PublishRelay.create()

    private val adapter: HotelGroupViewAdapter = HotelGroupViewAdapter(this)

    init {
        inflate(context, R.layout.hl_view_results_map_hotel_group, this)
        orientation = VERTICAL
    }

    /**
     * Each relay event is emitted by whichever branch's ofType matches its class. The four
     * branches are merged as they arrive, with no ordering between them.
     */
    fun observeViewActions(): Observable<HotelGroupModel.ViewAction> {
        return Observable.merge(
            viewActionsStream.ofType(ResultsListView.ViewAction.ListScrolled::class.java)
                .map { HotelGroupModel.ViewAction.ListScrolled(it.items) },
            viewActionsStream.ofType(HotelListItemViewAction.Clicked::class.java)
                .map { HotelGroupModel.ViewAction.ItemClicked(it.hotel) },
            viewActionsStream.ofType(HotelListItemViewAction.LikeClicked::class.java)
                .map { HotelGroupModel.ViewAction.LikeClicked(it.hotel) },
            viewActionsStream.ofType(HotelListItemViewAction.InteractionHappened::class.java)
                .map { HotelGroupModel.ViewAction.UserInteractionHappened(it.page) }
        )
    }

    fun bindTo(model: HotelGroupModel.ViewModel) {
        // Items go to the adapter first, and then the title is sized from the count of the same
        // list.
        adapter.bindTo(model.items)
        bindTitle(model.items.size)
    }

    fun bindTitle(itemsCount: Int) {
        val titleView = findViewById<TextView>(R.id.titleView)
        // The title is hidden for one hotel or none, but its plural text is still set. For
        // example, 3 items make it visible with the plural form for 3.
        titleView.isVisible = itemsCount > 1
        titleView.text = resources.getQuantityString(
            R.plurals.hl_hotel_group_count,
            itemsCount,
            itemsCount
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val recyclerView = findViewById<BottomSheetRecyclerView>(R.id.recyclerView)
        recyclerView.apply {
            layoutManager = LinearLayoutManager(this@HotelGroupView.context)
            addItemDecoration(HotelListItemDecoration(this@HotelGroupView.resources))
            adapter = this@HotelGroupView.adapter
            // Maps the visible range to (position, hotel) pairs. Positions past the adapter's
            // items, or holding anything other than a HotelListItemViewModel, are skipped. For
            // example, range 2..5 where position 4 holds another type yields pairs for 2, 3 and 5.
            // If the adapter has no items, an empty list is sent.
            addOnScrollListener(
                VisibleItemsScrollListener(recyclerView) { (first, last) ->
                    viewActionsStream.accept(
                        ResultsListView.ViewAction.ListScrolled(
                            (first..last).mapNotNull { position ->
                                (this@HotelGroupView.adapter.items?.getOrNull(position) as? HotelListItemViewModel)
                                    ?.let { position to it.hotel }
                            }
                        )
                    )
                }
            )
        }
    }

}
