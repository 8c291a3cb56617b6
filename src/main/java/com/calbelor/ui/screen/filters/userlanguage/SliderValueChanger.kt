/*
 * Forwards each slider value it receives, unchanged, to the interactor's changeSliderValue.
 */
package com.calbelor.ui.screen.filters.userlanguage

internal class SliderValueChanger(
    private val interactor: UserLanguageFilterContract.Interactor
) : (Double) -> Unit {

    override fun invoke(value: Double) {
        interactor.changeSliderValue(value)
    }
}
