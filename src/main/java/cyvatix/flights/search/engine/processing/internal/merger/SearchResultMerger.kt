/*
 * Folds each newly mapped result into the search's running result, changing the destination in
 * place and optionally returning a SearchResultDiff. Tickets and flights are matched by sign,
 * proposals by id, and keyed collections by key, so repeats from later chunks add no duplicates.
 * Both results must come from the engine's own mapping, since the merge casts to its mutable
 * models.
 */
package cyvatix.flights.search.engine.processing.internal.merger

import cyvatix.flights.search.engine.model.Proposal
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.model.result.diff.CollectionDiff
import cyvatix.flights.search.engine.model.result.diff.Diff
import cyvatix.flights.search.engine.model.result.diff.FlightDiff
import cyvatix.flights.search.engine.model.result.diff.SearchResultDiff
import cyvatix.flights.search.engine.model.result.diff.TicketDiff
import cyvatix.flights.search.engine.model.result.diff.TypedCollectionDiff
import cyvatix.flights.search.engine.model.result.diff.TypedCollectionDiff.DiffType
import cyvatix.flights.search.engine.processing.internal.model.MutableProposal
import cyvatix.flights.search.engine.processing.internal.model.MutableSearchResult
import cyvatix.flights.search.engine.processing.internal.model.MutableTicket
import cyvatix.flights.search.engine.processing.proposalselector.GetProposalSelectorUseCase
import cyvatix.search.shared.modelids.FlightSign
import cyvatix.search.shared.modelids.TicketSign

/**
 * Merges one result into another in place. A ticket already there (same sign, i.e. the same
 * flights) gains the proposals it didn't have and shows the cheapest of them; a new ticket, flight,
 * carrier, place or gate is added. Gives what changed when asked to.
 */
internal object SearchResultMerger {

    /**
     * One selector serves all merges; it is built once, when the object is first used.
     */
    private val selector = GetProposalSelectorUseCase()()

    fun merge(destination: SearchResult, other: SearchResult, calculateDiff: Boolean): SearchResultDiff? {
        // Throws ClassCastException for any SearchResult the engine did not build.
        val result = destination as MutableSearchResult
        val ticketsDiff = mergeTickets(result.tickets, other.tickets)
        val hiddenGatesTicketsDiff = mergeTickets(result.hiddenGatesTickets, other.hiddenGatesTickets)
        // knownFlights.add returns false for a sign already seen, so the filter also drops repeats
        // within other.flights itself.
        val knownFlights = result.flights.mapTo(HashSet()) { it.sign }
        val newFlights = other.flights.filter { knownFlights.add(it.sign) }
        result.flights.addAll(newFlights)
        val carriersDiff = putNew(result.carriers, other.carriers)
        val airportsDiff = putNew(result.airports, other.airports)
        val citiesDiff = putNew(result.cities, other.cities)
        val countriesDiff = putNew(result.countries, other.countries)
        val gatesDiff = putNew(result.gates, other.gates)
        // The only overwrite in the merge: a later rate replaces an earlier one for the same key.
        result.currencyRates.putAll(other.currencyRates)
        other.tags.filterNot { it in result.tags }.forEach { result.tags.add(it) }
        // The merge is complete either way; only building the diff is skipped.
        if (!calculateDiff) return null
        // Merging chunk result B into A gives resultId A and previousResultId B.
        return SearchResultDiff(
            resultId = result.id.value,
            previousResultId = other.id.value,
            ticketsDiff = ticketsDiff,
            flightsDiff = TypedDiff(newFlights.associate { it.sign to DiffType.Added<FlightDiff>() }),
            carriersDiff = carriersDiff,
            airportsDiff = airportsDiff,
            citiesDiff = citiesDiff,
            countriesDiff = countriesDiff,
            gatesDiff = gatesDiff,
            hiddenGatesTicketsDiff = hiddenGatesTicketsDiff,
        )
    }

    /**
     * Example: into holds T1 with p1, and from holds T1 with p1 and p2, plus T2. T1 is marked
     * Changed with p2 added; T2 is appended and marked Added.
     */
    private fun mergeTickets(into: MutableList<Ticket>, from: List<Ticket>): TypedCollectionDiff<TicketSign, TicketDiff> {
        val diff = LinkedHashMap<TicketSign, DiffType<TicketDiff>>()
        // New tickets are indexed as they are appended, so a sign repeated within from merges into
        // its first copy.
        val indexes = into.withIndex().associateTo(HashMap()) { (index, ticket) -> ticket.sign to index }
        from.forEach { ticket ->
            val index = indexes[ticket.sign]
            if (index == null) {
                indexes[ticket.sign] = into.size
                into.add(ticket)
                diff[ticket.sign] = DiffType.Added()
            } else {
                // add returns false for a known id, so proposals already held, or repeated in the
                // incoming list, are not added twice.
                val known = into[index].proposals.all.mapTo(HashSet()) { it.id }
                val added = ticket.proposals.all.filter { known.add(it.id) }
                // A known ticket with no new proposals is left as is and gets no diff entry.
                if (added.isNotEmpty()) {
                    // The updated ticket goes back at the same position, so the index map stays
                    // correct.
                    into[index] = addProposals(into[index], added, ticket.proposals.baggage)
                    diff[ticket.sign] = DiffType.Changed(
                        TicketDiff(
                            proposalsDiff = CollectionDiff(added.mapTo(LinkedHashSet()) { it.id }),
                            flightsDiff = TypedDiff(emptyMap<FlightSign, DiffType<FlightDiff>>()),
                            tagsDiff = CollectionDiff(emptySet()),
                        )
                    )
                }
            }
        }
        return TypedDiff(diff)
    }

    /**
     * Appends the new proposals and re-picks the main one from all of them. The held baggage
     * proposal is kept, and the incoming one is taken only when none was set.
     */
    private fun addProposals(ticket: Ticket, added: List<Proposal>, baggage: Proposal?): Ticket =
        MutableTicket.mutate(ticket) {
            // Each added proposal must be a MutableProposal, or the cast throws.
            val all = (proposals.all + added.map { MutableProposal.mutate(it) }).toMutableList()
            copy(proposals = proposals.copy(all = all, main = selector(all), baggage = proposals.baggage ?: baggage))
        }

    /**
     * Adds only keys that into lacks, so existing values are never replaced. Example: into {A} and
     * from {A, B} adds B and returns a diff of {B}.
     */
    private fun <K : Any, V> putNew(into: MutableMap<K, V>, from: Map<K, V>): CollectionDiff<K> {
        val added = from.keys.filterNot { it in into }.toSet()
        added.forEach { into[it] = from.getValue(it) }
        return CollectionDiff(added)
    }

    /**
     * Lets a plain map of diff entries serve as a TypedCollectionDiff by delegation.
     */
    private class TypedDiff<T : Any, D : Diff>(map: Map<T, DiffType<D>>) :
        TypedCollectionDiff<T, D>, Map<T, DiffType<D>> by map
}
