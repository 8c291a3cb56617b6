/*
 * Forwards each toggled tag string unchanged to the interactor's toggleItem.
 */
package com.calbelor.ui.screen.filters.vibe

internal class ToggleItemFunction(
    private val interactor: VibeFilterContract.Interactor
) : (String) -> Unit {

    override fun invoke(tag: String) {
        interactor.toggleItem(tag)
    }
}
