package cyvatix.flights.booking.assisted;

import static cyvatix.flights.booking.assisted.AssistedFlow.CVC;
import static cyvatix.flights.booking.assisted.AssistedFlow.HOLDER;
import static cyvatix.flights.booking.assisted.AssistedFlow.MASTERCARD;
import static cyvatix.flights.booking.assisted.AssistedFlow.VISA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import cyvatix.flights.booking.assisted.payment.PaymentFragment;
import cyvatix.flights.booking.assisted.payment.threeds.ThreeDsFragment;
import cyvatix.flights.booking.assisted.success.PaymentSuccessFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import ru.cyvatix.StandInServerApplication;

/**
 * Job 5, "Pay": the payment screen's card form and pay button on a booked order. PaymentCardValidator
 * marks the fields it refuses; the stand-in server sends a Visa (a number starting 4) to its
 * 3-D Secure page, whose "Confirm" pays the order and redirects to the address ThreeDsFragment waits
 * for. Robolectric's WebView loads nothing, so the page is driven through the WebViewClient that
 * BrowserFragment sets (AssistedFlow.confirmThreeDs).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class PayJobTest {

    private AssistedBookingActivity booking;

    @After
    public void closeBooking() {
        AssistedFlow.closeBooking(booking);
    }

    @Test
    public void badCardInputIsMarkedThenAVisaPaysThroughThreeDSecure() throws Exception {
        booking = AssistedFlow.openBooking();
        AssistedFlow.book("payer@example.com");
        String orderId = AssistedFlow.orderId(booking);

        // A number that fails the Luhn check.
        AssistedFlow.payWith("4111 1111 1111 1112", AssistedFlow.validExpiry(), CVC, HOLDER);
        assertEquals(booking.getString(R.string.assisted_booking_payment_card_number_error),
                AssistedFlow.cardError(R.id.cardNumberTextInput));
        assertNull(AssistedFlow.cardError(R.id.expirationDateTextInput));
        assertEquals(booking.getString(R.string.assisted_booking_payment_card_validation_error),
                ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, AssistedFlow.paymentProgress().getVisibility());

        // A card that expired in January 2020.
        AssistedFlow.payWith(VISA, "01/20", CVC, HOLDER);
        assertNull(AssistedFlow.cardError(R.id.cardNumberTextInput));
        assertEquals(booking.getString(R.string.assisted_booking_payment_card_expiration_date_error),
                AssistedFlow.cardError(R.id.expirationDateTextInput));
        assertTrue(AssistedFlow.currentScreen() instanceof PaymentFragment);
        assertEquals("booked", AssistedFlow.serverOrder(orderId).getString("status"));

        AssistedFlow.payWith(VISA, AssistedFlow.validExpiry(), CVC, HOLDER);
        assertEquals(View.VISIBLE, AssistedFlow.paymentProgress().getVisibility());

        ThreeDsFragment page = AssistedFlow.awaitThreeDs();
        assertEquals(page.getParams().getUrl(), page.getUrl());
        assertTrue(page.getParams().getRedirectUrl(), page.getParams().getRedirectUrl().endsWith("/assisted/3ds/done"));
        assertEquals("booked", AssistedFlow.serverOrder(orderId).getString("status"));

        String redirect = AssistedFlow.confirmThreeDs(page);

        assertTrue(redirect, redirect.startsWith(page.getParams().getRedirectUrl()));
        AssistedFlow.await(() -> AssistedFlow.currentScreen() instanceof PaymentSuccessFragment);
        assertEquals("paid", AssistedFlow.serverOrder(orderId).getString("status"));
        assertEquals(orderId, ((PaymentSuccessFragment) AssistedFlow.currentScreen()).getModel().getOrderId());
    }

    /**
     * The system back on the bank's page: ThreeDsFragment reports Cancel and lets the router go
     * back, the payment presenter calls cancel_3ds and only its answer ends the payment's progress;
     * the order stays booked and can be paid with another card.
     */
    @Test
    public void backOnTheBankPageCancelsItAndTheOrderCanStillBePaid() throws Exception {
        booking = AssistedFlow.openBooking();
        AssistedFlow.book("payer@example.com");
        String orderId = AssistedFlow.orderId(booking);
        AssistedFlow.payWith(VISA, AssistedFlow.validExpiry(), CVC, HOLDER);
        AssistedFlow.awaitThreeDs();

        booking.onBackPressed();

        assertTrue(AssistedFlow.currentScreen() instanceof PaymentFragment);
        // Still paying until the server has answered cancel_3ds (handled on the main looper).
        assertEquals(View.VISIBLE, AssistedFlow.paymentProgress().getVisibility());
        AssistedFlow.await(() -> AssistedFlow.paymentProgress().getVisibility() == View.GONE);
        assertTrue(AssistedFlow.currentScreen() instanceof PaymentFragment);
        assertEquals("booked", AssistedFlow.serverOrder(orderId).getString("status"));

        AssistedFlow.payWith(MASTERCARD, AssistedFlow.validExpiry(), CVC, HOLDER);

        AssistedFlow.await(() -> AssistedFlow.currentScreen() instanceof PaymentSuccessFragment);
        assertEquals("paid", AssistedFlow.serverOrder(orderId).getString("status"));
    }
}
