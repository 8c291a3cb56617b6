package cyvatix.flights.search.filters.presentation.segment.details

import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule

/** The leg's filters screen: its presenter over the app-wide objects of [AppComponent]. */
interface SegmentFiltersComponent {

    val presenter: SegmentFiltersContract.Presenter

    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun fragmentModule(fragmentModule: FragmentModule): Builder
        fun build(): SegmentFiltersComponent
    }
}
