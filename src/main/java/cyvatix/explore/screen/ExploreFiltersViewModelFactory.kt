/*
 * Builds each explore filter widget's view model and joins it to the screen's filter store. create
 * picks the view model by the requested class and gives it the store, so its changes land there.
 * It sets the model's state to the store's filters stream, mapped through the matching companion
 * function. Only the layover model also gets the app router, and any other class is refused with
 * IllegalArgumentException. The companion functions turn the stored filters into each widget's
 * switches, keeping the stored order and yielding no switches when a group is null.
 */
package cyvatix.explore.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cyvatix.common.navigation.AppRouter
import cyvatix.explore.common.domain.model.ExploreFilter.ExploreBaggageFilter
import cyvatix.explore.common.domain.model.ExploreFilter.ExploreGeographyFilter
import cyvatix.explore.common.domain.model.ExploreFilter.ExploreRestrictionFilter
import cyvatix.explore.common.domain.model.ExploreFilter.ExploreStopOverFilter
import cyvatix.explore.common.domain.model.ExploreFilters
import cyvatix.explore.filters.baggage.BaggageFilterModel
import cyvatix.explore.filters.baggage.BaggageFiltersViewModel
import cyvatix.explore.filters.baggage.BaggageFiltersViewState
import cyvatix.explore.filters.domain.TemporaryFiltersStore
import cyvatix.explore.filters.geography.GeographyFilterModel
import cyvatix.explore.filters.geography.GeographyFiltersViewModel
import cyvatix.explore.filters.geography.GeographyFiltersViewState
import cyvatix.explore.filters.layover.LayoverFilterModel
import cyvatix.explore.filters.layover.LayoverFiltersViewModel
import cyvatix.explore.filters.layover.LayoverFiltersViewState
import cyvatix.explore.filters.restrictions.RestrictionsFilterModel
import cyvatix.explore.filters.restrictions.RestrictionsFiltersViewModel
import cyvatix.explore.filters.restrictions.RestrictionsFiltersViewState

/**
 * Makes the explore filter widgets' view models, each joined to the screen's [store]: its state
 * follows the stored filters and its changes are saved there.
 */
class ExploreFiltersViewModelFactory(
    private val store: TemporaryFiltersStore,
    private val appRouter: AppRouter,
) : ViewModelProvider.Factory {

    /**
     * The cast at the end holds because each branch builds exactly the class it matched on.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The store is asked for a stream on each create call, and the view model made here gets
        // its own mapping of it.
        val filters = store.observeFilters()
        val viewModel: ViewModel = when (modelClass) {
            LayoverFiltersViewModel::class.java -> LayoverFiltersViewModel().also {
                it.temporaryFiltersStore = store
                // The router is set only in this branch; the other widget view models get none.
                it.appRouter = appRouter
                it.state = filters.map(::layoverState)
            }
            BaggageFiltersViewModel::class.java -> BaggageFiltersViewModel().also {
                it.temporaryFiltersStore = store
                it.state = filters.map(::baggageState)
            }
            GeographyFiltersViewModel::class.java -> GeographyFiltersViewModel().also {
                it.temporaryFiltersStore = store
                it.state = filters.map(::geographyState)
            }
            RestrictionsFiltersViewModel::class.java -> RestrictionsFiltersViewModel().also {
                it.temporaryFiltersStore = store
                it.state = filters.map(::restrictionsState)
            }
            else -> throw IllegalArgumentException("Not an explore filters view model: $modelClass")
        }
        return viewModel as T
    }

    companion object {
        /** With direct flights on, the layover kinds (convenient, without a visa transfer) can't be chosen. */
        fun layoverState(filters: ExploreFilters): LayoverFiltersViewState {
            // A null stopover group becomes no switches rather than a failure.
            val stopovers = filters.stopoverFilters.orEmpty()
            // Direct counts only when checked. With Direct on and Convenient on, the result is
            // Direct as checked and enabled, and Convenient as checked but disabled. The
            // convenient switch keeps its value but can't be changed until Direct is off.
            val direct = stopovers.any { it is ExploreStopOverFilter.Direct && it.isChecked }
            return LayoverFiltersViewState(stopovers.map {
                when (it) {
                    is ExploreStopOverFilter.Direct -> LayoverFilterModel.DirectFilterModel(it.isChecked, true)
                    is ExploreStopOverFilter.Convenient -> LayoverFilterModel.ConvenientFilterModel(it.isChecked, !direct)
                    is ExploreStopOverFilter.WithoutVisaTransfer -> LayoverFilterModel.WithoutVisaFilterModel(it.isChecked, !direct)
                }
            })
        }

        /**
         * Every baggage filter becomes a baggage-only switch carrying its checked state.
         */
        fun baggageState(filters: ExploreFilters) = BaggageFiltersViewState(
            filters.baggageFilters.orEmpty().map {
                when (it) {
                    is ExploreBaggageFilter.Baggage -> BaggageFilterModel.BaggageOnlyFilterModel(it.isChecked)
                }
            }
        )

        /**
         * Only without-visa filters get a switch. Other geography filters, such as Europe or Asia,
         * are dropped here, though ExploreRequestParams still sends them when they are on.
         */
        fun geographyState(filters: ExploreFilters) = GeographyFiltersViewState(
            filters.geographyFilters.orEmpty().filterIsInstance<ExploreGeographyFilter.WithoutVisa>()
                .map { GeographyFilterModel.GeographyWithoutVisaFilterModel(it.isChecked) }
        )

        /**
         * Each restriction filter maps one to one onto a switch with the same checked state.
         */
        fun restrictionsState(filters: ExploreFilters) = RestrictionsFiltersViewState(
            filters.restrictionFilters.orEmpty().map {
                when (it) {
                    is ExploreRestrictionFilter.OpenedOnly -> RestrictionsFilterModel.OpenedOnlyFilterModel(it.isChecked)
                    is ExploreRestrictionFilter.WithoutQuarantine -> RestrictionsFilterModel.WithoutQuarantineFilterModel(it.isChecked)
                }
            }
        )
    }
}
