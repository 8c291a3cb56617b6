/*
 * Builds and applies the proposal-level filters of a search. The Creator is fed every ticket
 * through record. It passes each proposal to the price creator and, only when baggage fees are
 * available, to the baggage creator. Its create then assembles the group with one payment method
 * filter per PaymentMethod value. Apply keeps a proposal when the group's match scores it above
 * zero.
 */
package cyvatix.flights.search.filters.domain.filters.proposal

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.base.FilterGroup
import cyvatix.common.locale.LocaleRepository
import cyvatix.flights.search.engine.model.Gate
import cyvatix.flights.search.engine.model.PaymentMethod
import cyvatix.flights.search.engine.model.Proposal
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.search.shared.modelids.GateId

/**
 * The filters of a ticket's proposals: price, agencies (gates), baggage and payment methods.
 */
class ProposalFilters internal constructor(
    val priceFilter: PriceFilter,
    val gatesFilterGroup: GatesFilterGroup,
    internal val baggageFilter: BaggageFilter,
    val paymentMethodFilters: List<PaymentMethodFilter>,
) : FilterGroup<Proposal, Filter<Proposal>>() {

    override val tag: String = "ProposalFilters"

    init {
        // The children are registered in this order: price, gates, baggage, then the payment
        // method filters in enum order.
        setChildFilters(listOf(priceFilter, gatesFilterGroup, baggageFilter) + paymentMethodFilters)
    }

    /** The proposals that pass. */
    fun apply(proposals: List<Proposal>): List<Proposal> = proposals.filter { match(it) > 0.0 }

    /**
     * Records every proposal of the tickets; the baggage filter is offered only when the search has
     * baggage fares ([isBaggageFeeAvailable]), and the Uzcard one only in Uzbekistan.
     */
    class Creator(
        private val isBaggageFeeAvailable: Boolean,
        private val gates: Map<GateId, Gate>,
        private val presets: Map<String, String>,
        private val localeRepository: LocaleRepository,
    ) {

        private val priceFilterCreator = PriceFilter.Creator()
        private val baggageFilterCreator = BaggageFilter.Creator()

        fun record(ticket: Ticket) {
            ticket.proposals.all.forEach { proposal ->
                priceFilterCreator.record(proposal)
                if (isBaggageFeeAvailable) baggageFilterCreator.record(proposal)
            }
        }

        fun create(): ProposalFilters {
            // Every enum value gets a filter. Uzcard's filter is still built but is marked
            // NOT_AVAILABLE unless the region code is UZ.
            val paymentMethodFilters = PaymentMethod.values().map { method ->
                PaymentMethodFilter(method, gates).apply {
                    if (method == PaymentMethod.UZCARD && !localeRepository.isRegionEquals(UZBEKISTAN)) {
                        state = Filter.State.NOT_AVAILABLE
                    }
                }
            }
            // The recorders are not cleared here, so a second create sees every ticket recorded so
            // far. The gates creator is built fresh from the gates map on each call.
            return ProposalFilters(
                priceFilter = priceFilterCreator.create(presets),
                gatesFilterGroup = GatesFilterGroup.Creator(gates).create(presets),
                baggageFilter = baggageFilterCreator.create(presets),
                paymentMethodFilters = paymentMethodFilters,
            )
        }

        private companion object {
            const val UZBEKISTAN = "UZ"
        }
    }
}
