package cyvatix.flights.search.filters.presentation.segment.details

import com.hannesdorfmann.mosby.mvp.MvpPresenter
import cyvatix.flights.search.filters.presentation.FiltersContract
import io.reactivex.Observable

/**
 * The filters screen of one leg of an open-jaw search: the leg's rows, the count of tickets that
 * all the filters leave, "show N tickets" and "reset" (the leg's filters only).
 */
interface SegmentFiltersContract {

    interface View : FiltersContract.View {
        /** The index of the leg in the search's segments. */
        val segment: Int
    }

    interface Presenter : MvpPresenter<View> {
        fun onApplyClicked()

        fun onResetClicked()
    }

    interface Interactor {
        fun observeFilters(): Observable<FiltersContract.FiltersInfo>

        fun resetFilters(segment: Int)
    }
}
