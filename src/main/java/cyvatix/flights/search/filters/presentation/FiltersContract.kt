package cyvatix.flights.search.filters.presentation

import com.hannesdorfmann.mosby.mvp.MvpPresenter
import com.hannesdorfmann.mosby.mvp.MvpView
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The filters screen: the list of the search's filters, the count of tickets they leave, "apply"
 * and "reset".
 */
interface FiltersContract {

    interface View : MvpView {
        fun setData(viewState: ViewState)

        fun showInvalidFiltersDialog()
    }

    interface Presenter : MvpPresenter<View> {
        fun onApplyClicked()

        fun onResetClicked()

        fun onApplyPrevFiltersClicked()

        fun onSortingPickerClicked()

        fun onAgenciesClicked()

        fun onAirlinesClicked()

        fun onAirportsClicked()

        fun onAircraftsClicked()

        fun onSegmentFiltersClicked(segment: Int)

        /** The screen goes away; filters that were not applied go back to what they were at open. */
        fun onClosed()
    }

    interface Interactor {
        fun observeFilters(): Observable<FiltersInfo>

        fun applyFilters(): Completable

        fun resetFilters()

        fun resetFiltersIfWasNotApplied()

        fun restorePreviousSearchFilters()
    }

    /** The head filter as it stands and how many tickets it leaves. */
    data class FiltersInfo(
        val headFilter: HeadFilter<*>,
        val isSoftFiltered: Boolean,
        val found: Int,
    )

    /** What the screen shows: the filters' rows and the count on the apply button. */
    data class ViewState(
        val items: List<FiltersListItem>,
        val found: Int,
        val isResetEnabled: Boolean,
    )
}
