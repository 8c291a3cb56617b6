/*
 * Shows the explore tab: filter widgets over a list of directions loaded for the current filters,
 * where each direction row opens its offers. The fragment owns the filter store and the view model
 * factory, and hands the factory to its child widgets through dependencies. The widgets write
 * changes into the store, and the store's stream drives each reload of directions. Results land in
 * a container of text rows, with a placeholder for an empty list or a failed load.
 */
package cyvatix.explore.screen

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import cyvatix.common.di.android.ComponentDependencies
import cyvatix.common.di.android.HasComponentDependencies
import cyvatix.common.ui.util.disposeOnDestroy
import cyvatix.explore.common.domain.model.ExploreFilter.ExploreStopOverFilter
import cyvatix.explore.common.domain.model.ExploreFilters
import cyvatix.explore.direction.offers.view.DirectionOffersArgs
import cyvatix.explore.direction.offers.view.DirectionOffersFragment
import cyvatix.explore.filters.di.ViewModelFactoryDependency
import cyvatix.explore.filters.domain.TemporaryFiltersStore
import cyvatix.explore.ui.placeholder.ExplorePlaceholderState
import cyvatix.explore.ui.placeholder.ExplorePlaceholderView
import cyvatix.explore.ui.placeholder.PlaceholderIconParams
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.base.R
import ru.cyvatix.di.AppComponent
import timber.log.Timber

/**
 * The explore tab's root: the explore filters (layovers, baggage, geography, restrictions) over the
 * directions that the explore service offers from the user's origin with them applied; a direction
 * opens its offers. Each change of the filters asks again.
 */
class ExploreFragment : Fragment(R.layout.fragment_explore), HasComponentDependencies {

    /**
     * These are built along with the fragment object, so the store and its filters live as long as
     * this fragment instance rather than its view.
     */
    private val app = AppComponent.get()
    private val store = TemporaryFiltersStore(ExploreFilters.DEFAULT)
    private val interactor = ExploreInteractor(app.tabExploreService(), app.placesRepository(), app.searchParamsStorage())
    private val viewModelFactory = ExploreFiltersViewModelFactory(store, app.appRouter())

    /**
     * Child widgets look up ViewModelFactoryDependency here to get the factory that joins their
     * view models to this fragment's store.
     */
    override val dependencies: Collection<ComponentDependencies> = listOf(
        object : ViewModelFactoryDependency {
            override fun factory() = viewModelFactory
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // switchMapSingle drops a load that is still running when the filters change, so an older
        // answer can't replace a newer one. Errors are wrapped as Result, so the stream survives a
        // failed load and the next filter change loads again.
        store.observeFilters()
            .switchMapSingle { filters ->
                interactor.directions(filters).subscribeOn(Schedulers.io())
                    .map<Result<ExploreDirections>> { Result.success(it) }
                    .onErrorReturn { Result.failure(it) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                result.onSuccess(::showDirections).onFailure {
                    Timber.w(it, "Explore directions not loaded")
                    // Old rows are cleared so the error placeholder doesn't sit beside stale
                    // directions.
                    requireView().findViewById<LinearLayout>(R.id.exploreDirectionsContainer).removeAllViews()
                    showPlaceholder(R.string.explore_error_title)
                }
            }
            .disposeOnDestroy(viewLifecycleOwner)
    }

    private fun showDirections(result: ExploreDirections) {
        val container = requireView().findViewById<LinearLayout>(R.id.exploreDirectionsContainer)
        container.removeAllViews()
        result.directions.forEach { direction ->
            val row = layoutInflater.inflate(R.layout.item_explore_direction, container, false) as TextView
            row.text = getString(
                R.string.explore_direction_row,
                direction.destination,
                direction.countryName,
                app.priceFormatter().format(
                    app.currencyPriceConverter().convert(direction.minPrice.toLong()),
                    app.currencyPriceConverter().currency()
                )
            )
            // The origin comes from the result, so the offers screen opens for the origin the
            // directions were loaded from.
            row.setOnClickListener { openDirection(result.origin, direction) }
            container.addView(row)
        }
        if (result.directions.isEmpty()) showPlaceholder(R.string.explore_empty_title) else hidePlaceholder()
    }

    private fun openDirection(origin: String, direction: ExploreDirection) {
        // A store with no current filters gives an empty list, so both flags start off.
        val stopovers = store.currentFilters?.stopoverFilters.orEmpty()
        val args = DirectionOffersArgs(
            origin = origin,
            destination = direction.destination,
            title = direction.destination,
            offers = direction.offers,
            isDirect = stopovers.any { it is ExploreStopOverFilter.Direct && it.isChecked },
            isConvenient = stopovers.any { it is ExploreStopOverFilter.Convenient && it.isChecked },
            currency = app.appPreferences().currency.get(),
        )
        app.appRouter().openScreen(DirectionOffersFragment.create(args))
    }

    private fun showPlaceholder(titleResId: Int) {
        requireView().findViewById<ExplorePlaceholderView>(R.id.explorePlaceholderView).apply {
            // Only the title is set. The icon params and the subtitle and button ids keep their
            // zero defaults, which the placeholder types treat as left out.
            setState(ExplorePlaceholderState(PlaceholderIconParams(), R.style.TextAppearance_Body1_Bold, titleResId))
            isVisible = true
        }
    }

    private fun hidePlaceholder() {
        requireView().findViewById<View>(R.id.explorePlaceholderView).isVisible = false
    }
}
