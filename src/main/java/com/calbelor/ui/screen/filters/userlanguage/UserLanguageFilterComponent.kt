/*
 * Gives the user language row's presenter; its factory builds this component from the filters
 * screen's component.
 */
package com.calbelor.ui.screen.filters.userlanguage

import com.calbelor.ui.screen.filters.FiltersComponent

interface UserLanguageFilterComponent {

    fun presenter(): UserLanguageFilterPresenter

    interface Factory {
        fun create(filtersComponent: FiltersComponent): UserLanguageFilterComponent
    }
}
