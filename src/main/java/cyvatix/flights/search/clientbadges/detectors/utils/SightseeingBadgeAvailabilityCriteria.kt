/*
 * Decides whether a ticket gets the sightseeing badge, using thresholds read from remote config on
 * each call. init must run on the whole list before match, which reads the fields it fills.
 */
package cyvatix.flights.search.clientbadges.detectors.utils

import cyvatix.flights.search.engine.model.Ticket
import cyvatix.shared.price.Price
import org.threeten.bp.Duration
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.core.remoteconfig.Firebase

class SightseeingBadgeAvailabilityCriteria(@Firebase val remoteConfig: AsRemoteConfigRepository) {
    lateinit var fastestTicketDuration: Duration
    lateinit var cheapestTicketPrice: Price

    fun init(tickets: List<Ticket>) {
        fastestTicketDuration = tickets.minBy(Ticket::duration)?.duration
            ?: throw IllegalStateException("Ticket list must not be empty")
        cheapestTicketPrice = tickets.minBy { it.proposals.main.unifiedPrice }?.proposals?.main?.unifiedPrice
            ?: throw IllegalStateException("Ticket list must not be empty")
    }

    fun match(ticket: Ticket): Boolean {
        // The duration test uses the list-wide fastest duration, so it answers alike for every
        // ticket; only the price test varies.
        return fastestProposalFits(fastestTicketDuration) &&
                priceFit(ticket, cheapestTicketPrice)
    }

    fun fastestProposalFits(fastestTicketDuration: Duration): Boolean {
        // Strict: with a 3 hour threshold, exactly 3 hours fails.
        return fastestTicketDuration > ticketDurationThreshold()
    }

    // The price may exceed the cheapest one by at most priceDiffPercent percent
    fun priceFit(proposal: Ticket, cheapestTicketPrice: Price): Boolean {
        // Cheapest 1000 at 20 percent gives a limit of 1200, which still passes.
        return proposal.proposals.main.unifiedPrice <= cheapestTicketPrice * (priceDiffPercent() / 100 + 1)
    }

    fun ticketDurationThreshold(): Duration {
        return Duration.ofHours(remoteConfig.getSightseeingBadgeMinTicketDurationHours())
    }

    fun priceDiffPercent(): Double {
        return remoteConfig.getSightseeingBadgePriceDiffPercent()
    }
}
