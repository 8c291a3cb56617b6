/*
 * Exposes the agencies picker presenter; its factory builds it from AgenciesPickerDependencies.
 */
package com.calbelor.ui.screen.filters.agencies.choice

interface AgenciesPickerComponent {

    fun presenter(): AgenciesPickerPresenter

    interface Factory {
        fun create(dependencies: AgenciesPickerDependencies): AgenciesPickerComponent
    }
}
