/*
 * Supplies the chains row's presenter, built on the filters screen's FiltersComponent graph.
 */
package com.calbelor.ui.screen.filters.chain

import com.calbelor.ui.screen.filters.FiltersComponent

interface ChainsFilterComponent {

    fun presenter(): ChainsFilterPresenter

    interface Factory {
        fun create(filtersComponent: FiltersComponent): ChainsFilterComponent
    }
}
