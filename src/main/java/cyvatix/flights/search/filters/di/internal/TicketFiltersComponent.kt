/*
 * Screen-level graph: built from CyvatixDependencies and a FragmentModule, it exposes the filters
 * presenter and fills FiltersFragment's injected members.
 */
package cyvatix.flights.search.filters.di.internal

import cyvatix.flights.search.filters.presentation.FiltersContract
import cyvatix.flights.search.filters.presentation.FiltersFragment
import ru.cyvatix.dependencies.CyvatixDependencies
import ru.cyvatix.di.FragmentModule

/**
 * The filters screen's graph: its presenter over the app-wide objects of [CyvatixDependencies].
 */
internal interface TicketFiltersComponent {

    val presenter: FiltersContract.Presenter

    /**
     * Call before the fragment reads any injected member.
     */
    fun inject(filtersFragment: FiltersFragment)

    interface Factory {
        fun create(cyvatixDependencies: CyvatixDependencies, fragmentModule: FragmentModule): TicketFiltersComponent
    }
}
