/*
 * Checks the layover warning rules and how ticket card views render under Robolectric. The first
 * test builds Layover values and passes the overnight, short and airport-change checkers' results
 * through LayoverWarningStateResolver. The other two tests bind SegmentViewState and
 * TicketViewState into ResultTicketSegmentView and TicketView and read texts back by id. setUp
 * sets 24-hour time before each test so that the formatted times are predictable.
 */
package cyvatix.flights.search.results.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;
import android.widget.TextView;

import cyvatix.common.ui.widget.multicarrierlogo.CarrierLogoMeta;
import cyvatix.flights.search.layovers.Layover;
import cyvatix.flights.search.layovers.checkers.AirportChangeLayoverChecker;
import cyvatix.flights.search.layovers.checkers.OvernightLayoverChecker;
import cyvatix.flights.search.layovers.checkers.ShortLayoverChecker;
import cyvatix.flights.search.results.ticket.model.LayoverWarningStateResolver;
import cyvatix.flights.search.results.ticket.model.SegmentViewState;
import cyvatix.flights.search.results.ticket.model.SegmentViewState.LayoverViewItem;
import cyvatix.flights.search.results.ticket.model.SegmentViewState.LayoverViewItem.WarningState;
import cyvatix.flights.search.results.ticket.model.TicketViewState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;

/**
 * The layover warnings a ticket card shows, and the card's price, times, durations and segments.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketCardTest {

    /**
     * The Robolectric application, assigned in setUp before every test.
     */
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Sets the system 24-hour flag, so time formatting that follows the system setting gives
        // 08:15 – 14:40 rather than a 12-hour form.
        Settings.System.putString(context.getContentResolver(), Settings.System.TIME_12_24, "24");
    }

    /**
     * Pairs the first airport with the from time and airportTo with the to time; the other
     * arguments are fixed ("RU", two false flags, an empty list), so only airports and times vary
     * between cases.
     */
    private static Layover layover(String airport, String airportTo, String from, String to) {
        return new Layover(airport, LocalDateTime.parse(from), airportTo, LocalDateTime.parse(to),
                "RU", false, false, new ArrayList<>());
    }

    /**
     * Combines the overnight and short checkers' verdicts into the single duration warning the
     * card shows.
     */
    private static WarningState durationWarning(Layover layover) {
        return LayoverWarningStateResolver.INSTANCE.resolveDurationWarningState(
                new OvernightLayoverChecker().check(layover), new ShortLayoverChecker().check(layover));
    }

    /**
     * The airport warning depends only on the airport-change checker, so a change of airport never
     * affects the duration warning.
     */
    private static WarningState iataWarning(Layover layover) {
        return LayoverWarningStateResolver.INSTANCE.resolveIataWarningState(
                new AirportChangeLayoverChecker().check(layover));
    }

    @Test
    public void layoverWarningsFollowShortOvernightAndAirportChangeRules() {
        // Spans: 11:00–13:30 is 150 minutes, 11:00–11:45 is 45, 22:30 to 08:10 crosses midnight,
        // 04:20–07:00 lies before dawn, and SVO to DME changes airport.
        Layover comfortable = layover("LED", "LED", "2027-03-10T11:00", "2027-03-10T13:30");
        Layover shortOne = layover("LED", "LED", "2027-03-10T11:00", "2027-03-10T11:45");
        Layover overMidnight = layover("LED", "LED", "2027-03-10T22:30", "2027-03-11T08:10");
        Layover beforeDawn = layover("LED", "LED", "2027-03-11T04:20", "2027-03-11T07:00");
        Layover changeOfAirport = layover("SVO", "DME", "2027-04-02T10:00", "2027-04-02T14:00");

        assertEquals(WarningState.NONE, durationWarning(comfortable));
        assertEquals(WarningState.NONE, iataWarning(comfortable));
        assertEquals(WarningState.HIGH_IMPORTANCE, durationWarning(shortOne));
        // A 60-minute layover from 11:00 to 12:00 is not short while 45 minutes is, so the short
        // limit lies above 45 and at or below 60 minutes.
        assertFalse(new ShortLayoverChecker().check(layover("LED", "LED", "2027-03-10T11:00", "2027-03-10T12:00")));
        assertEquals(WarningState.HIGH_IMPORTANCE, durationWarning(overMidnight));
        assertEquals(WarningState.HIGH_IMPORTANCE, durationWarning(beforeDawn));
        // 18:00 to 00:00 ends exactly at midnight and does not count as overnight, unlike 22:30 to
        // 08:10.
        assertFalse(new OvernightLayoverChecker().check(layover("LED", "LED", "2027-03-10T18:00", "2027-03-11T00:00")));
        assertEquals(WarningState.HIGH_IMPORTANCE, iataWarning(changeOfAirport));
        // The airport change raises only the airport warning; its four hours from 10:00 to 14:00
        // give no duration warning.
        assertEquals(WarningState.NONE, durationWarning(changeOfAirport));
    }

    /**
     * Reads the text as a UTC local time and returns epoch milliseconds, the form SegmentViewState
     * takes.
     */
    private static long utcMillis(String localDateTime) {
        return LocalDateTime.parse(localDateTime).toInstant(ZoneOffset.UTC).toEpochMilli();
    }

    private static SegmentViewState segment(String from, String to, String departure, String arrival, int minutes,
                                            LayoverViewItem... layovers) {
        // With no varargs, Arrays.asList gives an empty layover list, which the card shows as
        // Direct.
        return new SegmentViewState(from, to, utcMillis(departure), utcMillis(arrival), minutes, Arrays.asList(layovers));
    }

    @Test
    public void segmentShowsItsTimesDurationAndLayovers() {
        // Built with a null AttributeSet, as in code-only creation; setData alone fills the texts.
        ResultTicketSegmentView view = new ResultTicketSegmentView(context, null);
        view.setData(segment("MOW", "AER", "2027-03-10T08:15", "2027-03-10T14:40", 385,
                new LayoverViewItem("LED", 45, WarningState.NONE, WarningState.HIGH_IMPORTANCE)));

        assertEquals("08:15 – 14:40", text(view, R.id.tvSegmentTime));
        // The 385 minutes are 6 × 60 + 25, which the view shows as "6 hours 25 min", the same span
        // as 08:15 to 14:40.
        assertEquals("6 hours 25 min", text(view, R.id.tvSegmentDuration));
        assertEquals("MOW – AER", text(view, R.id.tvSegmentIatas));
        // One layover item gives the "1 layover" title, and its airport and minutes form the
        // stop-overs text.
        assertEquals("1 layover", text(view, R.id.tvSegmentStopOversTitle));
        assertEquals("LED 45 min", text(view, R.id.tvSegmentStopOvers));
    }

    @Test
    public void ticketViewShowsItsPriceAndOneRowPerSegment() {
        TicketView view = new TicketView(context);
        // The 3 near the end is the seat count shown as "3 seats left at this price"; both
        // segments have no layovers.
        TicketViewState ticket = new TicketViewState(
                new cyvatix.search.shared.modelids.TicketSign("t1"),
                "12 900 ₽",
                false,
                Collections.singletonList(new CarrierLogoMeta("SU", R.drawable.bg_result_ticket_badge)),
                false,
                Arrays.asList(
                        segment("MOW", "AER", "2027-03-10T08:15", "2027-03-10T10:40", 145),
                        segment("AER", "MOW", "2027-03-17T19:05", "2027-03-17T21:30", 145)),
                null,
                3,
                false);
        view.setData(ticket);

        assertEquals("12 900 ₽", text(view, R.id.tvPrice));
        android.view.ViewGroup segments = view.findViewById(R.id.segmentsContainer);
        assertEquals(2, segments.getChildCount());
        // Segment rows are added in list order, so child 1 is the return leg that departs at
        // 19:05.
        assertEquals("19:05 – 21:30", text(segments.getChildAt(1), R.id.tvSegmentTime));
        assertEquals("Direct", text(segments.getChildAt(0), R.id.tvSegmentStopOversTitle));
        assertEquals("3 seats left at this price", text(view, R.id.tvAvailableSeats));
        // The badge must not be visible for this state; the check accepts both GONE and INVISIBLE.
        assertTrue(view.findViewById(R.id.badgeView).getVisibility() != android.view.View.VISIBLE);
    }

    private static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
