package cyvatix.flights.search.results.presentation.mapper

import com.ixdelia.utils.resources.StringProvider
import cyvatix.flights.search.engine.model.Badge
import cyvatix.flights.search.results.ticket.model.TicketViewState
import cyvatix.flights.search.results.ticket.model.badge.BadgePaletteColor
import cyvatix.flights.search.results.ticket.model.badge.BadgeTextColor
import ru.cyvatix.base.R

/**
 * A badge as the card draws it: its text and colours; a placeholder's badge shimmers in the
 * settling text colour.
 */
class BadgeViewStateMapper(
    private val stringProvider: StringProvider,
) {

    fun map(badge: Badge, isPlaceholder: Boolean): TicketViewState.BadgeViewState =
        when (badge) {
            Badge.Client.Cheapest -> TicketViewState.BadgeViewState(
                text = stringProvider.getString(R.string.badge_cheapest),
                backgroundColor = BadgePaletteColor.GREEN,
                textColor = if (isPlaceholder) BadgeTextColor.SETTLING else BadgeTextColor.NORMAL,
                showPlaceholderAnimation = isPlaceholder,
            )
        }
}
