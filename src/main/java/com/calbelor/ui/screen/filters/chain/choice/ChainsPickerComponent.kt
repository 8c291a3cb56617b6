/*
 * Supplies the chains picker presenter from ChainsPickerDependencies.
 */
package com.calbelor.ui.screen.filters.chain.choice

interface ChainsPickerComponent {

    fun presenter(): ChainsPickerPresenter

    interface Factory {
        fun create(dependencies: ChainsPickerDependencies): ChainsPickerComponent
    }
}
