/*
 * Hands one direction offers screen its presenter. The factory takes the screen's args, where its
 * searches go and the app's services, and the fragment calls create() and then getPresenter() once
 * in onCreate.
 */
package cyvatix.explore.direction.offers.view.di

import cyvatix.explore.direction.offers.domain.DirectionOffersExternalNavigator
import cyvatix.explore.direction.offers.view.DirectionOffersArgs
import cyvatix.explore.direction.offers.view.DirectionOffersPresenter

/** The graph of one direction offers screen. */
interface DirectionOffersComponent {

    fun getPresenter(): DirectionOffersPresenter

    interface Factory {
        fun create(
            args: DirectionOffersArgs,
            navigator: DirectionOffersExternalNavigator,
            directionOffersDependencies: DirectionOffersDependencies,
        ): DirectionOffersComponent
    }
}
