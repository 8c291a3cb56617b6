package ru.cyvatix.screen.subscriptionsall.domain

import org.threeten.bp.LocalDate
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus

/** The rules that give a subscription's status. */
object SubscriptionStatusRules {

    /** A subscription is outdated once its trip's first date (yyyy-MM-dd) is before [today]. */
    fun isOutdated(segmentDates: List<String>, today: LocalDate): Boolean =
        segmentDates.firstOrNull()?.let { LocalDate.parse(it).isBefore(today) } ?: false

    /**
     * An action under way (updating, removing) shows over the rest; then outdated, then a ticket
     * gone from sale, then a missing price; otherwise the price is today's.
     */
    fun status(
        outdated: Boolean,
        disappearedFromResults: Boolean,
        price: Long?,
        actionInProgress: SubscriptionStatus? = null,
    ): SubscriptionStatus = when {
        actionInProgress != null -> actionInProgress
        outdated -> SubscriptionStatus.Outdated
        disappearedFromResults -> SubscriptionStatus.DisappearedFromResult
        price == null || price <= 0 -> SubscriptionStatus.UnknownPrice
        else -> SubscriptionStatus.Updated
    }
}
