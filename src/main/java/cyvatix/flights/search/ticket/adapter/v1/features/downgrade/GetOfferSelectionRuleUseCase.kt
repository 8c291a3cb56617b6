package cyvatix.flights.search.ticket.adapter.v1.features.downgrade

import ru.cyvatix.core.search.processing.offerselectionrule.MinPriceRule
import ru.cyvatix.core.search.processing.offerselectionrule.OfferSelectionRule

/**
 * The rule that picks a v1 ticket's shown offer: the cheapest one, as the v1 search picks it
 * (`SearchV1`), so a stored ticket shows the offer its search showed.
 */
class GetOfferSelectionRuleUseCase {

    operator fun invoke(): OfferSelectionRule = MinPriceRule
}
