/*
 * Checks that an open-jaw head filter built from three two-leg proposals keeps a separate set of
 * child filters for each leg, so a stop-count limit on one leg drops only proposals that stop on
 * that leg. The test fetches each leg's StopOversCountFilter, narrows it, applies the head filter
 * again to the same list, and compares the surviving proposals in input order. It then resets one
 * leg's filter group and checks that the other leg's limit still holds.
 */
package ru.cyvatix.repositories.filters.domain.openjaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static ru.cyvatix.repositories.filters.V1Proposals.flight;
import static ru.cyvatix.repositories.filters.V1Proposals.openJawHeadFilter;
import static ru.cyvatix.repositories.filters.V1Proposals.proposal;
import static ru.cyvatix.repositories.filters.V1Proposals.segment;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cyvatix.flights.search.filters.domain.filters.params.StopOversCountFilterParams;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.repositories.filters.domain.StopOversCountFilter;

/** A leg's filters of an open-jaw search (MOW→LED 5 March 2027, LED→IST 12 March) judge that leg only. */
@RunWith(RobolectricTestRunner.class)
public class OpenJawHeadFilterTest {

    /** Direct there, one stop at SVO on the second leg. */
    private final Proposal stopOnSecondLeg = proposal("a", 10100,
            segment(flight("SVO", "LED", "BL", "2027-03-05T08:15", 90)),
            segment(flight("LED", "SVO", "SK", "2027-03-12T07:00", 90), flight("SVO", "IST", "SK", "2027-03-12T11:15", 215)));
    /** One stop at KZN on the first leg, direct on the second. */
    private final Proposal stopOnFirstLeg = proposal("b", 11600,
            segment(flight("SVO", "KZN", "SK", "2027-03-05T06:00", 80), flight("KZN", "LED", "SK", "2027-03-05T09:00", 120)),
            segment(flight("LED", "IST", "NW", "2027-03-12T09:40", 235)));
    /**
     * Direct on both legs, so neither leg's stop limit can drop it.
     */
    private final Proposal directBoth = proposal("c", 11700,
            segment(flight("SVO", "LED", "BL", "2027-03-05T08:15", 90)),
            segment(flight("LED", "IST", "NW", "2027-03-12T09:40", 235)));

    @Test
    public void aLegsFilterJudgesThatLegOnlyAndItsResetLeavesTheOtherLeg() {
        List<Proposal> all = Arrays.asList(stopOnSecondLeg, stopOnFirstLeg, directBoth);
        OpenJawHeadFilter head = openJawHeadFilter(all);
        StopOversCountFilter secondLeg = head.findFilter(StopOversCountFilter.class, 1);
        // findFilter, given a class and a leg index, returns the same instance that sits at
        // position 3 of that leg's child filters. Setting params through either route therefore
        // changes the filter the head applies.
        assertSame(head.getSegmentFilters().get(1).getChildFilters().get(3), secondLeg);

        // With params (0, 0) on the second leg, only proposal a drops out, because its second leg
        // changes planes at SVO.
        secondLeg.setParams(new StopOversCountFilterParams(0, 0));
        assertEquals(Arrays.asList(stopOnFirstLeg, directBoth), head.apply(all).getItems());

        // Limiting the first leg as well removes b, whose first leg stops at KZN. Both limits must
        // pass, which leaves only c.
        head.findFilter(StopOversCountFilter.class, 0).setParams(new StopOversCountFilterParams(0, 0));
        assertEquals(Arrays.asList(directBoth), head.apply(all).getItems());

        // Resetting the second leg's group lifts only that leg's limit. The first leg's limit
        // remains, so a returns and b stays out.
        head.getSegmentFilters().get(1).reset();
        assertEquals(Arrays.asList(stopOnSecondLeg, directBoth), head.apply(all).getItems());
    }
}
