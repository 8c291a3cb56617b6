/*
 * Drives the app from a Moscow search through the first hotel's screen to its offers, the booking
 * confirmation and the browser, reading the views a user would see. openOffers is the shared way
 * in. row lays a list out at a fixed 1000 by 20000 px so the asserted rows are bound before their
 * holders are looked up. currentScreen and the app router's modal bottom sheet give the screen in
 * front. Each step waits with await on the very condition the next step reads, because screens,
 * lists and dialogs fill in after the click that starts them.
 */
package com.calbelor.ui.screen.search;

import static cyvatix.flights.booking.assisted.AssistedFlow.await;
import static cyvatix.flights.booking.assisted.AssistedFlow.currentScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import com.calbelor.core.R;
import com.calbelor.ui.screen.hotel.browser.BrowserFragment;
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmFragment;
import com.calbelor.ui.screen.hotel.main.HotelFragment;
import com.calbelor.ui.screen.hotel.main.adapter.HotelScreenAdapter;
import com.calbelor.ui.screen.hotel.main.model.HotelScreenModel;
import com.calbelor.ui.screen.hotel.offers.OffersFragment;
import com.calbelor.ui.screen.hotel.offers.OffersUiAction;
import com.calbelor.ui.screen.hotel.offers.filters.OffersFilterFragment;

import ru.cyvatix.di.AppComponent;

import ru.cyvatix.StandInServerApplication;

/**
 * Jobs 2 and 3 of the hotel area from the app's start: a Moscow search, the
 * first hotel (Kremlin View Hotel), its best offer's "select room" opens its rooms with their
 * offers (two shown a room, "show more" the rest; an outdated offer's message; the filters group
 * them by price); an offer opens
 * its booking confirmation, whose "book" opens the gate's page (stand-in server) in the browser,
 * or, for a gate without deeplinks (HotelHub in the data), the deeplink error's toast.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class HotelOffersTest {

    @Test
    public void roomsShowTheirOffersMoreOnDemandAndOutdatedOffersTheirMessage() throws InterruptedException {
        // Expected rows: 0 is the Classic double header, 1 and 2 its two cheapest offers, 3 its
        // show-more row, 4 the suite header, 5 its one offer and 6 its footer, which makes 7.
        RecyclerView offers = openOffers().requireView().findViewById(R.id.offersRecyclerView);
        // Classic double: 3 offers (2 shown, cheapest first), then Kremlin view suite: 1 offer
        assertEquals("Classic double", text(row(offers, 0), R.id.roomGroupNameView));
        assertEquals("3 offers for 3 nights", text(row(offers, 0), R.id.offersCountView));
        assertEquals("RoomBay", text(row(offers, 1), R.id.gateName));
        assertEquals("HotelHub", text(row(offers, 2), R.id.gateName));
        assertEquals("Kremlin view suite", text(row(offers, 4), R.id.roomGroupNameView));
        assertEquals(7, offers.getAdapter().getItemCount());
        // The suite has a single offer, so its footer offers nothing more to show.
        assertFalse(row(offers, 6).findViewById(R.id.showMoreBtn).getVisibility() == View.VISIBLE);

        row(offers, 3).findViewById(R.id.showMoreBtn).performClick();
        // Show more adds the room's third offer, taking the count from 7 to 8, and the new offer
        // takes position 3 in place of the show-more row.
        await(() -> offers.getAdapter().getItemCount() == 8);
        assertEquals("StayFinder", text(row(offers, 3), R.id.gateName));

        OffersFragment fragment = (OffersFragment) currentScreen();
        // Sends the outdated-offer action straight into the screen's actions, without a row to
        // tap; 5011 and 202 are the room and gate ids the booking page carries in the other test.
        fragment.getScreenActions().accept(new OffersUiAction.OnOutdatedOfferClicked(5011, 202, 1_800_000L, 0L));
        TextView title = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("Prices may have changed", title.getText().toString());
        // Dismissed so the dialog does not sit over the filters button clicked next.
        ShadowDialog.getLatestDialog().dismiss();

        // the filters' sheet: grouped by price, the 4 offers in one list
        fragment.requireView().findViewById(R.id.fapActions).findViewById(R.id.action_filters).performClick();
        // The sheet may be in place before its view exists, so the wait needs both.
        await(() -> AppComponent.Companion.get().appRouter().currentModalBottomSheet() instanceof OffersFilterFragment
                && AppComponent.Companion.get().appRouter().currentModalBottomSheet().getView() != null);
        ViewGroup segments = AppComponent.Companion.get().appRouter().currentModalBottomSheet().requireView().findViewById(R.id.offersGroupingSegments);
        // Three grouping segments; the one at index 1 is Prices.
        await(() -> segments.getChildCount() == 3);
        assertEquals("Prices", ((TextView) segments.getChildAt(1)).getText().toString());
        segments.getChildAt(1).performClick();
        // Grouping by price drops the room headers and footers and lists the 3 + 1 = 4 offers
        // together, the cheapest at the top.
        await(() -> offers.getAdapter().getItemCount() == 4);
        assertEquals("RoomBay", text(row(offers, 0), R.id.gateName));
    }

    @Test
    public void anOfferIsConfirmedThenBookedOnTheGatesPageOrGivesTheDeeplinkError() throws InterruptedException {
        RecyclerView offers = openOffers().requireView().findViewById(R.id.offersRecyclerView);
        // Position 1 is the Classic double's cheapest offer from the layout traced in the first
        // test.
        row(offers, 1).performClick(); // RoomBay, Classic double, 170 USD a night and adult
        // The confirmation's view exists before its data is bound, so the wait also needs the
        // hotel name filled.
        await(() -> currentScreen() instanceof BookingConfirmFragment && currentScreen().getView() != null
                && !text(currentScreen().requireView(), R.id.hotelName).isEmpty());
        View confirm = currentScreen().requireView();
        assertEquals("Kremlin View Hotel", text(confirm, R.id.hotelName));
        assertEquals("Arrival Mar 10", text(confirm.findViewById(R.id.arrivalContainer), R.id.titleTextView));
        assertEquals("Check-in from 14:00", text(confirm.findViewById(R.id.arrivalContainer), R.id.subtitleTextView));
        // Only the digits are compared, so currency signs and grouping spaces do not matter: 170 a
        // night × 3 nights × 2 adults = 1020.
        assertEquals("1020", text(confirm, R.id.fullPriceTextView).replaceAll("[^0-9]", ""));
        assertFalse(confirm.findViewById(R.id.freeCancelHintContainer).isShown()); // RoomBay's offer is not refundable
        assertTrue(text(confirm, R.id.hintTextView).startsWith("RoomBay"));

        confirm.findViewById(R.id.bookButton).performClick();
        // The WebView is added to the container after the browser screen opens; one child means
        // the page view exists.
        await(() -> currentScreen() instanceof BrowserFragment && currentScreen().getView() != null
                && ((ViewGroup) currentScreen().requireView().findViewById(R.id.webViewContainer)).getChildCount() == 1);
        View browser = currentScreen().requireView();
        assertEquals("1020", text(browser, R.id.priceView).replaceAll("[^0-9]", ""));
        ShadowWebView page = org.robolectric.Shadows.shadowOf((android.webkit.WebView)
                ((ViewGroup) browser.findViewById(R.id.webViewContainer)).getChildAt(0));
        // The loaded address must carry the chosen offer's gate, hotel and room ids; on failure,
        // the assertion message is the address itself.
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().contains("/hotel/booking?gate=202&hotel=501&room=5011"));

        // Two backs: browser to confirmation, then confirmation to offers.
        currentScreen().requireActivity().onBackPressed();
        await(() -> currentScreen() instanceof BookingConfirmFragment);
        currentScreen().requireActivity().onBackPressed();
        await(() -> currentScreen() instanceof OffersFragment && currentScreen().getView() != null);
        RecyclerView again = currentScreen().requireView().findViewById(R.id.offersRecyclerView);
        // The list is looked up again because the offers screen came back with a new view;
        // position 2 is HotelHub's offer.
        row(again, 2).performClick(); // HotelHub gives no deeplinks
        await(() -> currentScreen() instanceof BookingConfirmFragment && currentScreen().getView() != null
                && !text(currentScreen().requireView(), R.id.hotelName).isEmpty());
        currentScreen().requireView().findViewById(R.id.bookButton).performClick();
        // With no deeplink, booking shows this toast and the app stays on the confirmation, as the
        // next wait checks.
        await(() -> "Could not open the agency's site. Please try another offer.".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> currentScreen() instanceof BookingConfirmFragment);

        // the app goes to the background: the results and the offers under the confirmation have no view
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(currentScreen().requireActivity(), new Bundle());
    }

    /** From the launcher to the first Moscow hotel's rooms (its best offer's "select room"). */
    private static Fragment openOffers() throws InterruptedException {
        // The search comes from HotelsResultsListTest, which starts from the launcher.
        Fragment search = HotelsResultsListTest.searchMoscow();
        RecyclerView list = search.requireView().findViewById(R.id.listContainer).findViewById(R.id.resultsList);
        // The Moscow search yields two hotels; the first is the one whose offers are opened.
        await(() -> list.getAdapter().getItemCount() == 2);
        ((RecyclerView) row(list, 0).findViewById(R.id.photosViewPager)).getChildAt(0).performClick();
        await(() -> currentScreen() instanceof HotelFragment && currentScreen().getView() != null);
        HotelFragment hotel = (HotelFragment) currentScreen();
        // The rows are read only once the model is FullContent, so the best-offer row is there.
        await(() -> hotel.getRetainedSnapshot().getModel() instanceof HotelScreenModel.FullContent);
        RecyclerView rows = hotel.requireView().findViewById(R.id.recyclerView);
        int bestOffer = -1;
        // Keeps the last best-offer row found; if there is none, bestOffer stays -1 and row finds
        // no holder at -1.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            if (rows.getAdapter().getItemViewType(i) == HotelScreenAdapter.TYPE_BEST_OFFER) bestOffer = i;
        }
        row(rows, bestOffer).findViewById(R.id.offersBtn).performClick();
        await(() -> currentScreen() instanceof OffersFragment && currentScreen().getView() != null
                && ((RecyclerView) currentScreen().requireView().findViewById(R.id.offersRecyclerView)).getAdapter().getItemCount() > 0);
        return currentScreen();
    }

    private static View row(RecyclerView list, int position) {
        // No scrolling here, unlike HotelReviewsTest.row: the 20000 px height alone has to bring
        // the asserted positions into the layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
