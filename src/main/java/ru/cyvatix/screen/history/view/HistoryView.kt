/*
 * A Mosby frame layout that inflates the page, builds its presenter through a Dagger component and
 * renders the rows the presenter pushes. Rows go from the presenter to showHistory and into the
 * adapter. A tap goes from a row's holder to the presenter, comes back through
 * showSearchFormFilled and ends at the Callback. Until the host calls setCallback, row taps still
 * store the search but reach no one, and the empty state's button does nothing.
 */
package ru.cyvatix.screen.history.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.mosby.mvp.layout.MvpFrameLayout
import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import cyvatix.common.ui.util.MonkeySafeClickListener
import ru.cyvatix.base.R
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule
import ru.cyvatix.screen.history.dependencies.DaggerHistoryViewComponent
import ru.cyvatix.screen.history.factory.HistoryItemViewModel
import ru.cyvatix.screen.history.presenter.HistoryMvpView
import ru.cyvatix.screen.history.presenter.HistoryPresenter

/**
 * The search form's history page: the past searches, the latest first; a tap writes one into the
 * search form and hands it to the [Callback]. Without any, the empty state's button leads to the
 * search form.
 */
class HistoryView(context: Context) : MvpFrameLayout<HistoryMvpView, HistoryPresenter>(context), HistoryMvpView {

    /**
     * Null until setCallback; each use is null-safe, so events that come earlier are dropped.
     */
    private var callback: Callback? = null
    private val adapter = HistoryAdapter()
    private val recyclerView: RecyclerView
    private val emptyView: View

    init {
        // attachToRoot is true, so the layout becomes this frame's child at once and the
        // findViewById calls below find its views.
        LayoutInflater.from(context).inflate(R.layout.history_view, this, true)
        recyclerView = findViewById(R.id.recyclerView)
        emptyView = findViewById(R.id.emptyView)
        // A RecyclerView draws no rows without a layout manager; this one makes a vertical list.
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // The button only calls back; the host decides where it leads.
        findViewById<View>(R.id.btnStartSearch).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                callback?.onStartSearchClicked()
            }
        })
    }

    /**
     * Mosby calls this to get the presenter; the component is built with this view in its
     * ViewModule, and its historyPresenter is what the view drives.
     */
    override fun createPresenter(): HistoryPresenter =
        DaggerHistoryViewComponent.builder()
            .appComponent(AppComponent.get())
            .viewModule(ViewModule(this))
            .build()
            .historyPresenter

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // The page stays while the search form is hidden; searches made meanwhile show on return.
        if (visibility == View.VISIBLE && isShown && isAttachedToWindow) presenter?.loadHistory()
    }

    /**
     * For zero items the list becomes GONE and the empty view VISIBLE, and the reverse otherwise;
     * the adapter still takes the empty list so no old rows linger.
     */
    override fun showHistory(items: List<HistoryItemViewModel>) {
        adapter.items = items
        recyclerView.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        emptyView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun showSearchFormFilled(item: HistoryItemViewModel, searchParams: SearchParams) {
        // Only the row's two places reach the host; by now the interactor has already stored the
        // search itself.
        callback?.onHistorySearchChosen(item.origin, item.destination)
    }

    interface Callback {
        fun onStartSearchClicked()

        /** A past search is now the simple form's; [origin] and [destination] are its places by name. */
        fun onHistorySearchChosen(origin: PlaceAutocompleteItem, destination: PlaceAutocompleteItem)
    }

    private inner class HistoryAdapter : RecyclerView.Adapter<HistoryItemHolder>() {

        /**
         * Each new list redraws every row through notifyDataSetChanged, with no diffing.
         */
        var items: List<HistoryItemViewModel> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /**
         * attachToRoot is false because the RecyclerView adds the row itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = HistoryItemHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.history_item_view, parent, false)
        )

        override fun onBindViewHolder(holder: HistoryItemHolder, position: Int) = holder.bind(items[position])

        override fun getItemCount() = items.size
    }

    /**
     * Inner, so that bind can reach the outer view's context and presenter.
     */
    private inner class HistoryItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val route: TextView = itemView.findViewById(R.id.tvHistoryRoute)
        private val details: TextView = itemView.findViewById(R.id.tvHistoryDetails)

        fun bind(item: HistoryItemViewModel) {
            route.text = context.getString(R.string.history_item_route, item.origin.cityName, item.destination.cityName)
            // An empty returnDate picks the one-way text with the depart date and passenger count;
            // any other value adds the return date.
            details.text = if (item.returnDate.isEmpty()) {
                context.getString(R.string.history_item_one_way, item.departDate, item.passengersCount)
            } else {
                context.getString(R.string.history_item_round_trip, item.departDate, item.returnDate, item.passengersCount)
            }
            // A new listener is set on each bind and captures this item, so a recycled holder
            // opens its current row rather than an old one.
            itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) = presenter.onHistoryItemClicked(item)
            })
        }
    }
}
