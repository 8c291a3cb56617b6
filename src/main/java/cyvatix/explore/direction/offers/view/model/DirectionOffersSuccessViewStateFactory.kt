/*
 * Builds the direction offers screen's state from the offers in its args. create keeps the offers
 * that the repository's current params accept by number of changes. It sorts them by price
 * ascending, turns each into a row item, and copies the direct and convenient flags from the same
 * params.
 */
package cyvatix.explore.direction.offers.view.model

import cyvatix.explore.direction.offers.data.DirectionOffersFilterParamsRepository
import cyvatix.explore.direction.offers.view.DirectionOffersArgs

/** The screen's state: the args' offers that pass the layover filters, cheapest first. */
class DirectionOffersSuccessViewStateFactory(
    private val args: DirectionOffersArgs,
    private val filterParamsRepository: DirectionOffersFilterParamsRepository,
    private val itemProvider: DirectionOffersItemProvider,
) {

    fun create(): DirectionOffersViewState {
        // Params are read once per create, so items and flags agree; a later change shows only on
        // the next create.
        val params = filterParamsRepository.current
        return DirectionOffersViewState(
            items = args.offers
                .filter { params.accepts(it.numberOfChanges) }
                .sortedBy { it.price }
                .map(itemProvider::item),
            isDirect = params.isDirect,
            isConvenient = params.isConvenient,
        )
    }
}

data class DirectionOffersViewState(
    val items: List<DirectionOfferItem>,
    val isDirect: Boolean,
    val isConvenient: Boolean,
)
