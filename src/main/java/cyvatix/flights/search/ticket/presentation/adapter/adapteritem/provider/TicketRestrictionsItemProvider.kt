/*
 * Turns a ticket's travel restrictions into at most two view states, one for the destination and
 * one for the route, each with a localized title, a restriction id and a type. invoke picks which
 * sets to show and hands each set to its own toState. Destination sets are matched against a fixed
 * table of combinations. Route warnings list the transfer cities drawn from the itinerary's
 * transfer steps through the use case.
 */
package cyvatix.flights.search.ticket.presentation.adapter.adapteritem.provider

import cyvatix.flights.search.ticket.domain.model.DestinationRestriction
import cyvatix.flights.search.ticket.domain.model.ItineraryRestriction
import cyvatix.flights.search.ticket.domain.model.ItinerarySegment
import cyvatix.flights.search.ticket.domain.model.TicketTravelRestrictions
import cyvatix.flights.search.ticket.domain.model.TicketTravelRestrictions.Companion.hasForbidden
import cyvatix.flights.search.ticket.domain.model.TicketTravelRestrictions.Companion.id
import cyvatix.flights.search.ticket.features.restrictions.domain.usecase.ExtractRestrictionsTransfersUseCase
import cyvatix.flights.search.ticket.impl.R
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketRestrictionsItem
import cyvatix.shared.travelrestrictions.informerview.RestrictionId
import cyvatix.shared.travelrestrictions.informerview.RestrictionViewState
import com.ixdelia.utils.resources.StringProvider

internal class TicketRestrictionsItemProvider(
  private val stringProvider: StringProvider,
  private val extractRestrictionsTransfers: ExtractRestrictionsTransfersUseCase,
) {
  /**
   * Returns null only when restrictions is null. A null destination or itinerary set is dropped,
   * so if both are null the item has an empty list.
   */
  fun invoke(
    restrictions: TicketTravelRestrictions?,
    itinerary: List<ItinerarySegment>,
  ): TicketRestrictionsItem? {
    restrictions ?: return null

    val hasForbiddenInDestination = restrictions.destination?.hasForbidden() == true
    val hasForbiddenInItinerary = restrictions.itinerary?.hasForbidden() == true
    val hasForbiddenAll = hasForbiddenInDestination && hasForbiddenInItinerary

    // If neither set is forbidden, both are shown. If one set is forbidden, only that set is
    // shown. If both are forbidden, only the destination is shown, so a forbidden state never sits
    // beside another state.
    return TicketRestrictionsItem(
      listOfNotNull(
        restrictions.destination?.takeIf { !hasForbiddenInItinerary || hasForbiddenAll }?.toState(),
        restrictions.itinerary
          ?.takeIf { !hasForbiddenInDestination && !hasForbiddenAll }
          ?.toState(itinerary),
      )
    )
  }

  /**
   * A forbidden route set ignores the itinerary. Otherwise the title is a format string filled
   * with the transfer cities.
   */
  private fun Set<ItineraryRestriction>.toState(itinerary: List<ItinerarySegment>): RestrictionViewState {
    return if (hasForbidden()) {
      RestrictionViewState(
        id = RestrictionId(id),
        title = stringProvider.getString(R.string.travel_restrictions_restricted_route_title),
        type = RestrictionViewState.Type.FORBIDDEN,
      )
    } else {
      // Transfer steps are collected from every segment in segment order, and all other step kinds
      // are skipped.
      val transfers = itinerary
        .flatMap { segment -> segment.steps.filterIsInstance<ItinerarySegment.SegmentStep.Transfer>() }

      RestrictionViewState(
        id = RestrictionId(id),
        title = stringProvider.getString(
          R.string.travel_restrictions_check_transfers,
          transfers.asString()
        ),
        type = RestrictionViewState.Type.WARNING,
      )
    }
  }

  /**
   * Branch order matters because containsAll also accepts supersets. If the two-member checks came
   * first, {Opened, TransferOnly, Quarantine} would show as allowed with no quarantine note.
   */
  private fun Set<DestinationRestriction>.toState(): RestrictionViewState {
    // Any other set, such as {TransferOnly} alone or {Closed, Quarantine}, throws
    // IllegalStateException out through invoke.
    return when {
      // An empty set also lands here, because all on an empty set is true, so it gives a closed,
      // forbidden state.
      only(DestinationRestriction.Closed) -> {
        RestrictionViewState(
          id = RestrictionId(id),
          title = stringProvider.getString(R.string.travel_restrictions_closed_for_tourists),
          type = RestrictionViewState.Type.FORBIDDEN,
        )
      }

      only(DestinationRestriction.Opened) -> {
        RestrictionViewState(
          id = RestrictionId(id),
          title = stringProvider.getString(R.string.travel_restrictions_opened_for_tourists),
          type = RestrictionViewState.Type.ALLOWED,
        )
      }

      all(
        DestinationRestriction.Opened,
        DestinationRestriction.TransferOnly,
        DestinationRestriction.Quarantine
      ) -> {
        RestrictionViewState(
          id = RestrictionId(id),
          title = stringProvider.getString(R.string.travel_restrictions_opened_for_tourists),
          description = listOf(
            stringProvider.getString(R.string.travel_restrictions_only_with_transfer),
            stringProvider.getString(R.string.quarantine_lower)
          ).joinToString(
            separator = ", "
          ),
          type = RestrictionViewState.Type.WARNING,
        )
      }

      all(DestinationRestriction.Opened, DestinationRestriction.TransferOnly) -> {
        RestrictionViewState(
          id = RestrictionId(id),
          title = stringProvider.getString(R.string.travel_restrictions_opened_for_tourists),
          description = stringProvider.getString(R.string.travel_restrictions_only_with_transfer),
          type = RestrictionViewState.Type.ALLOWED,
        )
      }

      // Extra members are tolerated here, so {Opened, Quarantine, Closed} ends in this branch as a
      // warning.
      all(DestinationRestriction.Opened, DestinationRestriction.Quarantine) -> {
        RestrictionViewState(
          id = RestrictionId(id),
          title = stringProvider.getString(R.string.travel_restrictions_opened_for_tourists),
          description = stringProvider.getString(R.string.travel_restrictions_quarantine_title),
          type = RestrictionViewState.Type.WARNING,
        )
      }

      else -> error("Unsupported combination of restrictions $this")
    }
  }

  /**
   * Cities come from the use case's result rather than the raw list and are joined with ", ". An
   * empty result gives an empty string.
   */
  private fun List<ItinerarySegment.SegmentStep.Transfer>.asString(): String {
    return extractRestrictionsTransfers(this)
      .joinToString { transfer ->
        transfer.arrival.city.name.whereOrDefault()
      }
  }

  /**
   * True when the set holds every given item, with extra members allowed.
   */
  private fun Set<DestinationRestriction>.all(vararg items: DestinationRestriction): Boolean {
    return containsAll(items.toSet())
  }

  /**
   * True when every element equals item, which includes the empty set.
   */
  private fun <T> Set<T>.only(item: T): Boolean {
    return all { it == item }
  }
}
