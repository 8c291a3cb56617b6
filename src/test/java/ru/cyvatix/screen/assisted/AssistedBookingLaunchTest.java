/*
 * Checks both outcomes of buying an assisted gate's offer. With no override, AssistedFlow opens an
 * AssistedBookingActivity showing BookingFragment for gate 103. With the developer override set to
 * web, the buy starts BrowserActivity instead. AssistedFlow drives the screens and hands back the
 * activity or started intent to inspect, and closeBooking tidies up after each test.
 */
package ru.cyvatix.screen.assisted;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cyvatix.common.preferences.value.AssistedTypeDevValue;
import cyvatix.flights.booking.assisted.AssistedBookingActivity;
import cyvatix.flights.booking.assisted.AssistedFlow;
import cyvatix.flights.booking.assisted.booking.BookingFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.screen.browser.BrowserActivity;

/**
 * Job 1: the ticket's buy on an assisted gate's offer goes through the launch screen, which opens
 * the app's booking for a gate booked natively and the gate's page otherwise.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class AssistedBookingLaunchTest {

    /**
     * Runs after every test, passing or failing, so a booking left open by one test is closed
     * before the next starts.
     */
    @After
    public void closeBooking() {
        AssistedFlow.closeBooking();
    }

    @Test
    public void aNativeGatesOfferOpensTheBookingScreen() throws InterruptedException {
        AssistedBookingActivity booking = AssistedFlow.openBooking();
        assertTrue(AssistedFlow.currentScreen() instanceof BookingFragment);
        // The init params extra is matched as plain text, so the check depends on the JSON being
        // written with no spaces around the colon.
        assertTrue(booking.getIntent().getStringExtra("assisted_booking_init_params").contains("\"gateId\":\"103\""));
    }

    @Test
    public void theWebOverrideOpensTheGatesPage() throws InterruptedException {
        // The override is written before the buy, so the native-or-web decision made during
        // buyAssistedOffer sees WEB.
        AppComponent.Companion.get().devSettings().getAssistedOverriddenTypeOrdinal().set(AssistedTypeDevValue.WEB.ordinal());
        Intent started = AssistedFlow.buyAssistedOffer();
        assertEquals(BrowserActivity.class.getName(), started.getComponent().getClassName());
    }
}
