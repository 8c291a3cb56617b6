/*
 * The presenter sets the title on attach and renders each new state.
 */
package cyvatix.explore.direction.offers.view

import cyvatix.explore.direction.offers.view.model.DirectionOffersViewState

interface DirectionOffersView {
    fun setTitle(title: String)
    fun render(state: DirectionOffersViewState)
}
