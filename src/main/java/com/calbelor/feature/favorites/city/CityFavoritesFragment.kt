/*
 * Lists a city's favourite hotels and turns taps into actions for the presenter. The presenter
 * comes from a component handed in through create. The rows and the confirm dialog push
 * RemoveClicked, HotelClicked and RemoveConfirmed into one relay, which viewActions exposes. The
 * presenter answers through bindTo and showDeleteFromFavoritesDialog. The list's adapter is built
 * with the fragment and keeps the last hotels bound.
 */
package com.calbelor.feature.favorites.city

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.feature.favorites.R
import com.calbelor.ui.Dialogs
import com.calbelor.ui.fragment.BaseMvpFragment
import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.common.ui.util.nonConfigurationInstance
import io.reactivex.Observable

/** One city's favourite hotels, each with a remove button that asks first. */
class CityFavoritesFragment : BaseMvpFragment<CityFavoritesView, CityFavoritesPresenter, Any>(), CityFavoritesView {

    companion object {
        /**
         * The component is kept in a field and not in arguments, so create must be used. The
         * component delegate reads initialComponent when its initializer runs, and reading a
         * lateinit before it is assigned throws.
         */
        fun create(component: CityFavoritesComponent): CityFavoritesFragment =
            CityFavoritesFragment().apply { initialComponent = component }
    }

    private lateinit var initialComponent: CityFavoritesComponent

    private val component: CityFavoritesComponent by nonConfigurationInstance { initialComponent }

    /**
     * A PublishRelay never terminates and gives each subscriber only what is emitted after it
     * subscribes, so taps made before the presenter subscribes are lost.
     */
    private val viewActions = PublishRelay.create<CityFavoritesView.ViewAction>()
    private val hotelsAdapter = HotelsAdapter()

    override fun getLayoutId(): Int = R.layout.hl_fragment_favorites_city

    override fun createPresenter(): CityFavoritesPresenter = component.presenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.hotels).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = hotelsAdapter
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun bindTo(model: CityFavoritesView.ViewModel) {
        val view = requireView()
        // Progress shows only for Loading, and a Loading bind leaves the last title and hotels in
        // place.
        view.findViewById<View>(R.id.progress).visibility =
            if (model is CityFavoritesView.ViewModel.Loading) View.VISIBLE else View.GONE
        if (model is CityFavoritesView.ViewModel.Content) {
            view.findViewById<TextView>(R.id.cityName).text = model.title
            hotelsAdapter.items = model.hotels
        }
    }

    override fun viewActions(): Observable<CityFavoritesView.ViewAction> = viewActions

    override fun showDeleteFromFavoritesDialog(hotel: CityFavoritesView.HotelItem) {
        Dialogs.showDeleteFromFavoritesDialog(requireActivity(), hotel.name) {
            // In this view, only this callback emits RemoveConfirmed, so a removal always passes
            // through the dialog.
            viewActions.accept(CityFavoritesView.ViewAction.RemoveConfirmed(hotel))
        }
    }

    private inner class HotelsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var items: List<CityFavoritesView.HotelItem> = emptyList()
            set(value) {
                field = value
                // Each assignment redraws every row, even when the new list equals the old one.
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.hl_view_favorites_hotel_item, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val view = holder.itemView
            view.findViewById<TextView>(R.id.hotelName).text = item.name
            // Joins the non-null parts with " · ". Stars 3, address "Main St 1" and no stay give
            // "★★★ · Main St 1". Stars 0 give an empty string, which becomes null and is dropped.
            // A negative star count makes repeat throw IllegalArgumentException.
            view.findViewById<TextView>(R.id.hotelDetails).text =
                listOfNotNull("★".repeat(item.stars).ifEmpty { null }, item.address, item.stay).joinToString(" · ")
            // Holders are reused, so the listeners are set again on each bind, and each one
            // captures the row's current item.
            view.findViewById<View>(R.id.removeButton).setOnClickListener {
                viewActions.accept(CityFavoritesView.ViewAction.RemoveClicked(item))
            }
            view.setOnClickListener { viewActions.accept(CityFavoritesView.ViewAction.HotelClicked(item)) }
        }
    }
}
