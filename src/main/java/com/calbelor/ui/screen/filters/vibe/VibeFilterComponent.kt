/*
 * Gives the vibe row's presenter; its factory builds this component from the filters screen's
 * component.
 */
package com.calbelor.ui.screen.filters.vibe

import com.calbelor.ui.screen.filters.FiltersComponent

interface VibeFilterComponent {

    fun presenter(): VibeFilterPresenter

    interface Factory {
        fun create(filtersComponent: FiltersComponent): VibeFilterComponent
    }
}
