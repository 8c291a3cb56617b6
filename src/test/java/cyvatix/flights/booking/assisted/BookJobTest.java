package cyvatix.flights.booking.assisted;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import cyvatix.flights.booking.assisted.additionalbaggage.AdditionalBaggageFragment;
import cyvatix.flights.booking.assisted.booking.BookingFragment;
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData;
import cyvatix.flights.booking.assisted.error.ticketunavailable.TicketUnavailableErrorFragment;
import cyvatix.flights.booking.assisted.insurance.InsurancesFragment;
import cyvatix.flights.booking.assisted.payment.PaymentFragment;
import cyvatix.flights.booking.assisted.pricechange.TicketPriceIncreasedFragment;
import cyvatix.flights.booking.assisted.services.ServicesFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.cyvatix.StandInServerApplication;

/**
 * Job 4, "Book": the booking screen's book button from the app's start (AssistedFlow: MOW→IST on
 * 20 March 2027, the SK one-stop sold by gate 103, whose offer has an insurance and two services).
 * The stand-in server answers an email starting "price-rise@" with the fare 7% dearer once and one
 * starting "sold-out@" with "unavailable".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class BookJobTest {

    private AssistedBookingActivity booking;

    @After
    public void closeBooking() {
        AssistedFlow.closeBooking(booking);
    }

    /**
     * Book shows the booking progress; the price rise asks first, and once accepted the order is
     * booked at the new price and the insurances, services and payment steps follow.
     */
    @Test
    public void bookingAtARisenPriceGoesOnThroughInsurancesAndServicesToPayment() throws Exception {
        booking = AssistedFlow.openBooking();
        AssistedFlow.readyToBook("price-rise@example.com");
        long risen = Math.round(selectedFarePrice() * 1.07);
        View progress = AssistedFlow.bookingProgress();

        AssistedFlow.pressBook();

        // Shown as the call starts (doOnSubscribe), before any answer is handled on the main looper.
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(booking.getString(R.string.assisted_booking_book_progress),
                ((TextView) progress.findViewById(R.id.textView)).getText().toString());

        AssistedFlow.await(() -> AssistedFlow.currentOverlay() instanceof TicketPriceIncreasedFragment);
        assertEquals(View.GONE, progress.getVisibility());
        assertTrue(AssistedFlow.currentScreen() instanceof BookingFragment);
        View alert = AssistedFlow.currentOverlay().requireView();
        // The new total as the price is printed (grouping and currency aside).
        String total = ((TextView) alert.findViewById(R.id.totalPriceView)).getText().toString().replaceAll("\\D", "");
        assertTrue(total, total.contains(String.valueOf(risen)));

        alert.findViewById(R.id.confirmButton).performClick();

        // Accepted: the alert closes and the booking presenter books again, at the new price.
        AssistedFlow.await(() -> AssistedFlow.currentScreen() instanceof InsurancesFragment);
        assertNull(AssistedFlow.currentOverlay());
        JSONObject order = AssistedFlow.serverOrder(AssistedFlow.orderId(booking));
        assertEquals("booked", order.getString("status"));
        assertEquals("price-rise@example.com", order.getString("email"));
        assertEquals(risen, order.getJSONObject("totalPrice").getDouble("value"), 0.5);
        assertEquals(risen, selectedFarePrice(), 0.5);

        AssistedFlow.clickOnScreen(R.id.proceedButton);
        AssistedFlow.await(() -> AssistedFlow.currentScreen() instanceof ServicesFragment);
        AssistedFlow.clickOnScreen(R.id.proceedButton);
        AssistedFlow.await(() -> AssistedFlow.currentScreen() instanceof PaymentFragment);
        assertNotNull(AssistedFlow.findOnScreen(R.id.payButton));
        assertNotNull(AssistedFlow.findOnScreen(R.id.cardNumberTextInput));
    }

    /** A sold-out ticket: the unavailable alert over the booking screen, whose button leaves the booking. */
    @Test
    public void aSoldOutTicketShowsTheUnavailableAlert() throws Exception {
        booking = AssistedFlow.openBooking();
        AssistedFlow.readyToBook("sold-out@example.com");

        AssistedFlow.pressBook();

        AssistedFlow.await(() -> AssistedFlow.currentOverlay() instanceof TicketUnavailableErrorFragment);
        assertTrue(AssistedFlow.currentScreen() instanceof BookingFragment);
        assertEquals(View.GONE, AssistedFlow.bookingProgress().getVisibility());
        View alert = AssistedFlow.currentOverlay().requireView();
        assertEquals(booking.getString(R.string.assisted_booking_ticket_unavailable_error_title),
                ((TextView) alert.findViewById(R.id.titleView)).getText().toString());
        assertEquals("created", AssistedFlow.serverOrder(AssistedFlow.orderId(booking)).getString("status"));

        alert.findViewById(R.id.backToSearchResultsButton).performClick();

        assertTrue(booking.isFinishing());
    }

    /** A bag added from the fare's row counts in the ticket's total on the booking screen. */
    @Test
    public void aBagAddedFromTheFareCountsInTheTicketsTotal() throws Exception {
        booking = AssistedFlow.openBooking();
        long ticket = price(AssistedFlow.bookingRow(R.layout.item_assisted_booking_ticket), R.id.priceView);
        AssistedFlow.bookingRow(R.layout.item_assisted_booking_selected_fare).findViewById(R.id.addButton).performClick();
        AssistedFlow.await(() -> AssistedFlow.currentOverlay() instanceof AdditionalBaggageFragment);

        View baggage = AssistedFlow.currentOverlay().requireView();
        AssistedFlow.findInList(baggage.findViewById(R.id.recyclerView), R.id.addButton).performClick();
        AssistedFlow.await(() -> baggage.findViewById(R.id.totalPriceGroup).getVisibility() == View.VISIBLE);
        long bag = price(baggage, R.id.totalPriceView);
        baggage.findViewById(R.id.doneButton).performClick();

        AssistedFlow.await(() -> AssistedFlow.bookingRowOrNull(R.layout.item_assisted_booking_ticket) != null
                && price(AssistedFlow.bookingRowOrNull(R.layout.item_assisted_booking_ticket), R.id.priceView) == ticket + bag);
    }

    /** The price that [root]'s text view [id] shows, in whole units. */
    private static long price(View root, int id) {
        return Long.parseLong(((TextView) root.findViewById(id)).getText().toString().replaceAll("\\D", ""));
    }

    /** What the booking's chosen fare costs for all passengers, as the app keeps it. */
    private double selectedFarePrice() {
        String fareId = booking.getBookingParamsRepository().getBookingParams().getFareId();
        for (AssistedBookingInitData.Tariff tariff : booking.getInitDataRepository().getInitData().getTariffs()) {
            if (tariff.getId().equals(fareId)) return tariff.getPaymentInfo().getTotalAmount();
        }
        throw new AssertionError("no fare " + fareId);
    }
}
