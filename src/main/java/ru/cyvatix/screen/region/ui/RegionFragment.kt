/*
 * Shows the region choice screen. Text typed in the search field goes to RegionViewModel, and each
 * state the ViewModel emits is drawn by installing a new list adapter. The ViewModel is built
 * lazily through a region Dagger component whose dependencies are all taken from the app
 * component. Subscriptions are kept in a CompositeDisposable that is cleared when the view is
 * destroyed, so a state that arrives later never touches a list that is gone.
 */
package ru.cyvatix.screen.region.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import ru.cyvatix.base.R
import ru.cyvatix.base.databinding.ItemRegionBinding
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.region.di.DaggerRegionComponent
import ru.cyvatix.screen.region.di.RegionDependencies
import ru.cyvatix.screen.region.domain.model.Region

/** The region choice screen: a search field over the list of regions; a tap chooses one. */
class RegionFragment : Fragment(R.layout.fragment_region_select) {

    /**
     * This factory lambda runs only when viewModels has to create the ViewModel. Later accesses,
     * including those after a configuration change, reuse the stored instance, and the init load
     * does not run again.
     */
    private val viewModel by viewModels<RegionViewModel> {
        val app = AppComponent.get()
        DaggerRegionComponent.factory().create(object : RegionDependencies {
            override fun localeRepository() = app.localeRepository()
            override fun profileRepository() = app.profileRepository()
            override fun persistentCacheInvalidator() = app.persistentCacheInvalidator()
            override fun profileStorage() = app.profileStorage()
            override fun asAppStatistics() = app.asAppStatistics()
            override fun searchDashboard() = app.searchDashboard()
            override fun searchParamsRepository() = app.searchParamsRepository()
            override fun hotelsSearchInteractor() = app.hotelsSearchInteractor()
            // The RegionRouter is made here around the app router, instead of being taken
            // ready-made from the app component.
            override fun regionRouter() = RegionRouter(app.appRouter())
        }).getViewModelFactory()
    }
    private val disposables = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.regionsRecyclerView)
        list.layoutManager = LinearLayoutManager(requireContext())
        view.findViewById<EditText>(R.id.regionSearchView).doAfterTextChanged { viewModel.onSearchTextChanged(it.toString()) }
        // States are emitted on a computation thread, so they are moved to the main thread before
        // the adapter is set. Each state replaces the whole adapter instead of updating the old
        // one.
        viewModel.stateObservable.observeOn(AndroidSchedulers.mainThread())
            .subscribe { list.adapter = RegionsAdapter(it) }
            .addTo(disposables)
    }

    override fun onDestroyView() {
        // clear() is used instead of dispose() so the same CompositeDisposable can take new
        // subscriptions when the fragment creates its view again.
        disposables.clear()
        super.onDestroyView()
    }

    private inner class RegionsAdapter(private val state: RegionViewState) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = state.regions.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(ItemRegionBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val region: Region = state.regions[position]
            ItemRegionBinding.bind(holder.itemView).tvRegionName.text = region.name
            // Marks the row of the region the app works for. The check uses == and therefore
            // Region's equals.
            holder.itemView.isSelected = region == state.currentRegion
            // The click passes this row's region, captured at bind time, to the ViewModel.
            holder.itemView.setOnClickListener { viewModel.onRegionSelected(region) }
        }
    }
}
