package cyvatix.flights.booking.assisted;

import static cyvatix.flights.booking.assisted.AssistedFlow.CVC;
import static cyvatix.flights.booking.assisted.AssistedFlow.HOLDER;
import static cyvatix.flights.booking.assisted.AssistedFlow.MASTERCARD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cyvatix.flights.booking.assisted.success.PaymentSuccessFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.cyvatix.StandInServerApplication;

/**
 * Job 6, "Success": a card other than a Visa is paid at once by the stand-in server, and the
 * payment success screen (the booking tab's new root) shows the order's PNR, the email the tickets
 * go to and its flights (the SK one-stop: SVO→LED, LED→IST). The hotels promo's "search hotels"
 * fails on purpose for now (AfterBuyRouter.requestHotelsSearchParams) and is not tested.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class SuccessJobTest {

    private static final String EMAIL = "traveller@example.com";

    private AssistedBookingActivity booking;

    @After
    public void closeBooking() {
        AssistedFlow.closeBooking(booking);
    }

    @Test
    public void aPaidOrderShowsItsPnrEmailAndFlights() throws Exception {
        View success = payWithMastercard();

        JSONObject order = AssistedFlow.serverOrder(AssistedFlow.orderId(booking));
        assertEquals("paid", order.getString("status"));
        String pnr = text(success, R.id.tvPnrNumber);
        assertTrue(pnr, pnr.matches("[A-Z2-9]{6}"));
        assertEquals(order.getString("pnr"), pnr);
        assertEquals(booking.getString(R.string.payment_success_email, EMAIL), text(success, R.id.tvEmail));

        JSONArray flights = order.getJSONArray("flights");
        ViewGroup rows = success.findViewById(R.id.vFlightsContainer);
        assertEquals(2, flights.length());
        assertEquals(flights.length(), rows.getChildCount());
        for (int i = 0; i < flights.length(); i++) {
            assertEquals(flights.getJSONObject(i).getString("origin"), text(rows.getChildAt(i), R.id.tvOrigin));
            assertEquals(flights.getJSONObject(i).getString("destination"), text(rows.getChildAt(i), R.id.tvDestination));
        }
        assertEquals("SVO", text(rows.getChildAt(0), R.id.tvOrigin));
        assertEquals("IST", text(rows.getChildAt(1), R.id.tvDestination));
        // Two flights: one combined carriers' logo.
        assertEquals(1, ((ViewGroup) success.findViewById(R.id.carrierLogoContainer)).getChildCount());

        // The only way on is out of the booking, back to the search results.
        success.findViewById(R.id.backToSearchResultsButton).performClick();
        assertTrue(booking.isFinishing());
    }

    /** From the app's start: books, pays with a Mastercard and gives the success screen's view. */
    private View payWithMastercard() throws Exception {
        booking = AssistedFlow.openBooking();
        AssistedFlow.book(EMAIL);
        AssistedFlow.payWith(MASTERCARD, AssistedFlow.validExpiry(), CVC, HOLDER);
        AssistedFlow.await(() -> AssistedFlow.currentScreen() instanceof PaymentSuccessFragment
                && AssistedFlow.currentScreen().getView() != null);
        return AssistedFlow.currentScreen().requireView();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
