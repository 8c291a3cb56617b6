/*
 * Builds the property types row's presenter from what the filters screen's component provides. Its
 * filters, string provider and search repository go into one interactor, which the presenter wraps
 * together with the screen's schedulers.
 */
package com.calbelor.ui.screen.filters.properties

import com.calbelor.ui.screen.filters.FiltersComponent

/** The property types row's graph over the filters screen's: one presenter. */
class DaggerPropertyTypesFilterComponent private constructor(filtersComponent: FiltersComponent) : PropertyTypesFilterComponent {

    /**
     * Built on the first presenter() call and returned by every later call; the NONE mode takes no
     * lock.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) {
        PropertyTypesFilterPresenter(
            PropertyTypesFilterInteractor(filtersComponent.filters(), filtersComponent.stringProvider(), filtersComponent.searchRepository()),
            filtersComponent.rxSchedulers(),
        )
    }

    override fun presenter() = presenter

    companion object {
        fun factory(): PropertyTypesFilterComponent.Factory = object : PropertyTypesFilterComponent.Factory {
            override fun create(filtersComponent: FiltersComponent): PropertyTypesFilterComponent =
                DaggerPropertyTypesFilterComponent(filtersComponent)
        }
    }
}
