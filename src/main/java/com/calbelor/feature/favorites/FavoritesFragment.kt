/*
 * Shows favorite cities in a grid and turns adapter clicks into view actions for the presenter. A
 * Dagger component built from the dependencies passed to create is held by a non-configuration
 * delegate. It supplies the presenter and is returned as the snapshot, so a restored fragment can
 * reuse it instead of building a new one. The presenter pushes loading or content models through
 * bindTo. onDestroyView undoes the list setup done in onViewCreated.
 */
package com.calbelor.feature.favorites

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cyvatix.common.ui.util.nonConfigurationInstance
import com.calbelor.feature.favorites.di.DaggerFavoritesFeatureComponent
import com.calbelor.feature.favorites.di.FavoritesFeatureComponent
import com.calbelor.feature.favorites.di.FavoritesFeatureDependencies
import com.calbelor.ui.fragment.BaseMvpFragment
import io.reactivex.Observable
import kotlinx.android.synthetic.main.hl_fragment_favorites.*

class FavoritesFragment : BaseMvpFragment<FavoritesView, FavoritesPresenter, FavoritesFeatureComponent>(), FavoritesView {

    companion object {

        fun create(dependencies: FavoritesFeatureDependencies): FavoritesFragment {
            return FavoritesFragment().apply { this.dependencies = dependencies }
        }
    }

    // The component factory reads this field, so the fragment must come from create unless its
    // component is restored from a snapshot.
    private lateinit var dependencies: FavoritesFeatureDependencies

    override fun getLayoutId(): Int = R.layout.hl_fragment_favorites

    private val citiesAdapter = FavoritesAdapter()

    // Keeps the component alive across configuration changes
    private val nonConfigurationInstanceDelegate = nonConfigurationInstance {
        DaggerFavoritesFeatureComponent.factory().create(dependencies)
    }

    val component by nonConfigurationInstanceDelegate

    override fun createPresenter(): FavoritesPresenter = component.presenter()

    override fun takeSnapshot(): FavoritesFeatureComponent = component

    // Hands the saved component to the delegate so component yields that same instance rather than
    // one built from dependencies.
    override fun restoreStateFromSnapshot(snapshot: FavoritesFeatureComponent) {
        nonConfigurationInstanceDelegate.forceValue(snapshot)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cities.apply {
            // Column count comes from a resource, so it can differ between configurations. Span
            // sizes are chosen per adapter item view type.
            val gridLayoutManager = GridLayoutManager(context, resources.getInteger(R.integer.hl_fav_city_span))
            gridLayoutManager.spanSizeLookup = citySpanSizeLookup(gridLayoutManager, citiesAdapter::getItemViewType)
            layoutManager = gridLayoutManager
            adapter = citiesAdapter
            addItemDecoration(favoritesItemDecoration(cities, context, margin = 8, citiesAdapter::getItemViewType))
        }
    }

    override fun onDestroyView() {
        // Removes the single decoration added in onViewCreated and detaches the adapter. The
        // adapter is a fragment field and outlives the view.
        cities.removeItemDecorationAt(0)
        cities.adapter = null
        super.onDestroyView()
    }

    override fun bindTo(model: FavoritesView.ViewModel) {
        when (model) {
            FavoritesView.ViewModel.Loading -> citiesAdapter.bindToLoading()
            is FavoritesView.ViewModel.Content -> citiesAdapter.bindTo(model.items)
        }
    }

    override fun viewActionsObservable(): Observable<FavoritesView.ViewAction> {
        // Each click becomes a CityClicked carrying that item's city. The explicit type argument
        // widens the stream to ViewAction.
        return citiesAdapter.observeClicks().map<FavoritesView.ViewAction> { FavoritesView.ViewAction.CityClicked(it.city) }
    }
}
