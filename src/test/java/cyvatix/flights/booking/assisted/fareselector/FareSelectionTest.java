package cyvatix.flights.booking.assisted.fareselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cyvatix.flights.booking.assisted.AssistedFlow;
import cyvatix.flights.booking.assisted.domain.model.Price;
import cyvatix.flights.booking.assisted.util.PriceUtilsKt;

import java.util.Arrays;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.base.R;

/**
 * Job 3: the fare. The booking screen shows the fare the order was made with (its first fare);
 * a tap on it opens the fare selector, whose select button under another fare makes that fare
 * the booking's: the booking screen then shows it and the ticket costs what it costs, and the
 * selector opened again marks it selected and prices the others against it, each fare with its
 * own baggage and terms.
 *
 * <p>The ticket is the stand-in server's SK one-stop MOW→LED→IST of 20 March 2027 (flight 28 of
 * stubs' data.json, gate 103 at 11 700 RUB) for one adult. Its fare family "standard" has three
 * fares, each adding its "extra" to the offer's price: Light (+0: hand luggage only, checked
 * baggage "can be bought", no refund), Classic (+1 900: 1 bag of 23 kg, refund paid) and Flex
 * (+4 700: 2 bags of 23 kg, refund free). The extras the booking sells later (bags, SMS services,
 * insurances) come with the offer, not the fare, and the booking screen shows none of them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class FareSelectionTest {

    @After
    public void closeBooking() {
        AssistedFlow.closeBooking();
    }

    private static final double LIGHT = 11700;
    private static final double CLASSIC = 13600;
    private static final double FLEX = 16400;

    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void choosingClassicPutsItOnTheBookingScreenAndTheTicketCostsWhatItCosts() throws InterruptedException {
        AssistedFlow.openBooking();
        View fare = AssistedFlow.bookingRow(R.layout.item_assisted_booking_selected_fare);
        assertEquals("Light", AssistedFlow.text(fare, R.id.nameView));
        assertEquals(rub(LIGHT), AssistedFlow.text(fare, R.id.priceView));
        assertEquals(rub(LIGHT), AssistedFlow.text(AssistedFlow.bookingRow(R.layout.item_assisted_booking_ticket), R.id.priceView));

        selectFare(openFareSelector(), "Classic");

        AssistedFlow.await(() -> "Classic".equals(bookingText(R.layout.item_assisted_booking_selected_fare, R.id.nameView)));
        assertEquals(rub(CLASSIC), AssistedFlow.text(AssistedFlow.bookingRow(R.layout.item_assisted_booking_selected_fare), R.id.priceView));
        AssistedFlow.await(() -> rub(CLASSIC).equals(bookingText(R.layout.item_assisted_booking_ticket, R.id.priceView)));
    }

    @Test
    public void theSelectorThenMarksClassicAndGivesEachFareItsPriceAgainstItAndItsBaggage() throws InterruptedException {
        AssistedFlow.openBooking();
        selectFare(openFareSelector(), "Classic");
        AssistedFlow.await(() -> "Classic".equals(bookingText(R.layout.item_assisted_booking_selected_fare, R.id.nameView)));

        Map<String, FareRows> fares = fareRows(openFareSelector());

        assertEquals(Arrays.asList(header("Light"), header("Classic"), header("Flex")), new ArrayList<>(fares.keySet()));
        FareRows light = fares.get(header("Light"));
        FareRows classic = fares.get(header("Classic"));
        FareRows flex = fares.get(header("Flex"));

        assertEquals(resources.getString(R.string.assisted_booking_fare_selected), classic.price);
        assertEquals(rub(LIGHT - CLASSIC), light.price);
        assertEquals("+ " + rub(FLEX - CLASSIC), flex.price);
        // Only the fares not chosen can be chosen.
        assertFalse(classic.selectable);
        assertTrue(light.selectable);
        assertTrue(flex.selectable);

        // Checked baggage: none on Light (it can be bought), one bag of 23 kg on Classic, two on Flex.
        String baggage = resources.getString(R.string.baggage_start) + " ";
        String upTo23 = baggage + resources.getString(R.string.baggage_weight, 23);
        assertEquals(baggage + resources.getString(R.string.assisted_booking_fare_baggage_badge_can_be_bought), light.baggage);
        assertNull(light.bags);
        assertEquals(upTo23, classic.baggage);
        assertEquals(resources.getQuantityString(R.plurals.baggage_count, 1, 1), classic.bags);
        assertEquals(upTo23, flex.baggage);
        assertEquals(resources.getQuantityString(R.plurals.baggage_count, 2, 2), flex.bags);

        // The refund: none on Light, paid on Classic, free on Flex.
        String refund = resources.getString(R.string.assisted_booking_fare_service_refund);
        assertEquals(resources.getString(R.string.assisted_booking_fare_service_refund_not_allowed), light.refund);
        assertEquals(refund + "  " + resources.getString(R.string.paid), classic.refund);
        assertEquals(refund, flex.refund);
    }

    /** What the selector shows of one fare. */
    private static final class FareRows {
        String price;
        /** The checked baggage's title and its count of bags (null when the count is hidden). */
        String baggage;
        String bags;
        /** The first of the fare's terms: the refund. */
        String refund;
        boolean selectable;
    }

    /** Taps the booking screen's fare; gives the selector's list once it shows the fares. */
    private static RecyclerView openFareSelector() throws InterruptedException {
        AssistedFlow.bookingRow(R.layout.item_assisted_booking_selected_fare).performClick();
        AssistedFlow.await(() -> AssistedFlow.currentOverlay() instanceof FareSelectorFragment
                && AssistedFlow.currentOverlay().getView() != null
                && ((RecyclerView) AssistedFlow.currentOverlay().requireView().findViewById(R.id.recyclerView)).getAdapter() != null);
        return AssistedFlow.currentOverlay().requireView().findViewById(R.id.recyclerView);
    }

    /** Taps the select button under fare [name]; returns once the selector has closed. */
    private void selectFare(RecyclerView fares, String name) throws InterruptedException {
        String fare = null;
        for (int i = 0; i < fares.getAdapter().getItemCount(); i++) {
            int type = fares.getAdapter().getItemViewType(i);
            if (type == R.layout.item_assisted_booking_fare_header) {
                fare = AssistedFlow.text(AssistedFlow.rowAt(fares, i), R.id.nameView);
            } else if (type == R.layout.item_assisted_booking_select_fare_button && header(name).equals(fare)) {
                AssistedFlow.rowAt(fares, i).findViewById(R.id.confirmButton).performClick();
                AssistedFlow.await(() -> !(AssistedFlow.currentOverlay() instanceof FareSelectorFragment));
                return;
            }
        }
        throw new AssertionError("No select button under " + name);
    }

    /** The selector's fares by their headers, in the selector's order. */
    private Map<String, FareRows> fareRows(RecyclerView fares) throws InterruptedException {
        Map<String, FareRows> rows = new LinkedHashMap<>();
        FareRows fare = null;
        String baggage = resources.getString(R.string.baggage_start);
        for (int i = 0; i < fares.getAdapter().getItemCount(); i++) {
            int type = fares.getAdapter().getItemViewType(i);
            View row = AssistedFlow.rowAt(fares, i);
            if (type == R.layout.item_assisted_booking_fare_header) {
                fare = new FareRows();
                fare.price = AssistedFlow.text(row, R.id.priceView);
                rows.put(AssistedFlow.text(row, R.id.nameView), fare);
            } else if (type == R.layout.item_assisted_booking_fare_baggage && AssistedFlow.text(row, R.id.titleView).startsWith(baggage)) {
                fare.baggage = AssistedFlow.text(row, R.id.titleView);
                View bags = row.findViewById(R.id.subtitleView);
                fare.bags = bags.getVisibility() == View.VISIBLE ? AssistedFlow.text(row, R.id.subtitleView) : null;
            } else if (type == R.layout.item_assisted_booking_fare_service && fare.refund == null) {
                fare.refund = AssistedFlow.text(row, R.id.titleView);
            } else if (type == R.layout.item_assisted_booking_select_fare_button) {
                fare.selectable = true;
            }
        }
        return rows;
    }

    /** The text of view [id] in the booking screen's row of [layout] now; null while not shown. */
    private static String bookingText(int layout, int id) {
        View row = AssistedFlow.bookingRowOrNull(layout);
        return row == null ? null : AssistedFlow.text(row, id);
    }

    private String header(String fare) {
        return resources.getString(R.string.assisted_booking_fare_name_format, fare);
    }

    private static String rub(double value) {
        return PriceUtilsKt.format(new Price("RUB", value));
    }
}
