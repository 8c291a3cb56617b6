/*
 * Checks SubscriptionStatusRules.INSTANCE directly, without Robolectric. It runs isOutdated on
 * lists of ISO dates against a fixed day, and runs status on each combination that picks a
 * different outcome.
 */
package ru.cyvatix.screen.subscriptionsall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.threeten.bp.LocalDate;

import ru.cyvatix.screen.subscriptionsall.domain.SubscriptionStatusRules;
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus;

/** The rules of a subscription's status: outdated by its first date, then an action, a sold ticket, a missing price. */
public class SubscriptionStatusRulesTest {

    /**
     * A fixed day keeps the results independent of the clock of the machine running the tests.
     */
    private static final LocalDate TODAY = LocalDate.of(2027, 3, 10);

    @Test
    public void outdatedOnceTheFirstDateIsPast() {
        // Only the first date counts: 9 March is before 10 March, so the later April date does not
        // help.
        assertTrue(SubscriptionStatusRules.INSTANCE.isOutdated(Arrays.asList("2027-03-09", "2027-04-01"), TODAY));
        // A first date equal to today is not outdated, even with an earlier date after it.
        assertFalse(SubscriptionStatusRules.INSTANCE.isOutdated(Arrays.asList("2027-03-10", "2027-03-01"), TODAY));
        // An empty list has no first date, so it is not outdated.
        assertFalse(SubscriptionStatusRules.INSTANCE.isOutdated(Collections.emptyList(), TODAY));
    }

    @Test
    public void statusFollowsActionOutdatedSoldAndPrice() {
        SubscriptionStatusRules rules = SubscriptionStatusRules.INSTANCE;
        // A non-null current status comes back as it is, even where the other arguments give
        // Outdated, as the next case shows.
        assertEquals(SubscriptionStatus.Removing.INSTANCE, rules.status(true, true, 3900L, SubscriptionStatus.Removing.INSTANCE));
        assertEquals(SubscriptionStatus.Outdated.INSTANCE, rules.status(true, true, 3900L, null));
        // With the first flag false and the second true, the result is DisappearedFromResult
        // whatever the price.
        assertEquals(SubscriptionStatus.DisappearedFromResult.INSTANCE, rules.status(false, true, 0L, null));
        assertEquals(SubscriptionStatus.UnknownPrice.INSTANCE, rules.status(false, false, null, null));
        // A zero price counts as no price, the same as null.
        assertEquals(SubscriptionStatus.UnknownPrice.INSTANCE, rules.status(false, false, 0L, null));
        assertEquals(SubscriptionStatus.Updated.INSTANCE, rules.status(false, false, 3900L, null));
    }
}
