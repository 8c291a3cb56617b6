/*
 * Builds the list of placeholder ticket view states for the search parameters. Each item gets the
 * search's segment count, and only the first gets a placeholder Cheapest badge from
 * BadgeViewStateMapper.
 */
package cyvatix.flights.search.results.presentation.mapper

import cyvatix.flights.search.engine.model.Badge
import cyvatix.flights.search.results.presentation.viewstate.TicketPlaceholderViewState
import cyvatix.flights.search.results.ticket.model.TicketViewState
import cyvatix.flights.search.shared.searchparams.SearchParams

class TicketPlaceholdersViewStateMapper(
    private val badgeViewStateMapper: BadgeViewStateMapper
) {

    // Only the first placeholder shows a badge
    fun map(searchParams: SearchParams): List<Any> =
        List(PLACEHOLDERS_COUNT) { index ->
            TicketPlaceholderViewState(
                badgeViewState = createBadgePlaceholder().takeIf { index == 0 },
                segmentCount = searchParams.segments.size
            )
        }

    /**
     * The placeholder badge goes through the regular badge mapper with isPlaceholder set, so it
     * follows the same mapping as a real Cheapest badge.
     */
    fun createBadgePlaceholder(): TicketViewState.BadgeViewState =
        badgeViewStateMapper.map(Badge.Client.Cheapest, isPlaceholder = true)

    companion object {
        // Fixed count: fifteen items whatever the search, and only the segment count varies
        // between searches.
        private const val PLACEHOLDERS_COUNT = 15
    }
}
