/*
 * Opens the first Moscow hotel's screen and follows its reviews by gate and its photo gallery,
 * reading views as a user sees them. openFirstHotel waits until the hotel model is FullContent
 * with its reviews loaded, so the reviews row exists before any test reads it. position finds a
 * row by view type, and row scrolls to a position and lays the list out so that the holder there
 * is bound. The helpers are static and package-visible, not private. Each step waits with await on
 * what the next step reads.
 */
package com.calbelor.ui.screen.search;

import static cyvatix.flights.booking.assisted.AssistedFlow.await;
import static cyvatix.flights.booking.assisted.AssistedFlow.currentScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.calbelor.core.R;
import com.calbelor.ui.screen.hotel.gallery.GalleryFragment;
import com.calbelor.ui.screen.hotel.main.HotelFragment;
import com.calbelor.ui.screen.hotel.main.adapter.HotelScreenAdapter;
import com.calbelor.ui.screen.hotel.main.model.HotelScreenModel;
import com.calbelor.ui.screen.hotel.main.segment.reviews.ReviewsModel;
import com.calbelor.ui.screen.hotel.reviews.ReviewsFragment;
import com.calbelor.ui.screen.hotel.reviews.gateselector.ReviewGateSelectorFragment;

import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.di.AppComponent;

/**
 * Job 4 of the hotel area (gallery and reviews by gate) from the app's start: a Moscow search, the
 * first hotel's screen; a tap on a review opens the reviews of its gate (RoomBay) at that review;
 * the gate label chooses another gate (StayFinder: its two reviews, newest first), whose footer
 * opens its reviews page. A tap on the hotel's photo opens the gallery.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class HotelReviewsTest {

    @Test
    public void reviewsComeByGate() throws InterruptedException {
        HotelFragment hotel = openFirstHotel();
        RecyclerView rows = hotel.requireView().findViewById(R.id.recyclerView);
        // The reviews row holds its own horizontal list of cards; card 1 is the review that gets
        // tapped.
        RecyclerView cards = row(rows, position(rows, HotelScreenAdapter.TYPE_REVIEWS)).findViewById(R.id.reviewsRecyclerView);
        View mark = row(cards, 1);
        assertEquals("Mark", text(mark, R.id.nameView));
        mark.performClick();

        await(() -> currentScreen() instanceof ReviewsFragment && currentScreen().getView() != null
                && currentScreen().getView().findViewById(R.id.detailedReviewsList) != null);
        RecyclerView reviews = currentScreen().requireView().findViewById(R.id.detailedReviewsList);
        // The reviews screen opens with 5 items: position 1 carries the tapped review's gate tag,
        // and position 2 is that review.
        await(() -> reviews.getAdapter().getItemCount() == 5);
        assertEquals("RoomBay", text(row(reviews, 1), R.id.filterTag));
        assertEquals("Mark", text(row(reviews, 2), R.id.nameView));

        // Tapping the gate tag opens the gate selector as a modal bottom sheet.
        row(reviews, 1).findViewById(R.id.filterTag).performClick();
        await(() -> AppComponent.Companion.get().appRouter().currentModalBottomSheet() instanceof ReviewGateSelectorFragment);
        ViewGroup gates = AppComponent.Companion.get().appRouter().currentModalBottomSheet().requireView().findViewById(R.id.gatesList);
        // The selector lists StayFinder first.
        assertEquals("StayFinder", ((TextView) gates.getChildAt(0)).getText().toString());
        gates.getChildAt(0).performClick();
        // Switching gate gives 6 items: that gate's two reviews at positions 2 and 3, newest
        // first, and the footer with its button at 5.
        await(() -> reviews.getAdapter().getItemCount() == 6);
        assertEquals("Anna", text(row(reviews, 2), R.id.nameView));
        assertEquals("Lena", text(row(reviews, 3), R.id.nameView));
        row(reviews, 5).findViewById(R.id.allReviewsBtn).performClick();
        // The footer starts an activity for the gate's reviews page; the application shadow
        // records it instead of leaving the test process.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The address must match the gate's reviews path with a numeric hotel id in it; on
        // failure, the message is the address.
        assertTrue(page.getDataString(), page.getDataString().matches("https://stayfinder\\.example/hotels/\\d+/reviews"));
    }

    @Test
    public void galleryOpensOnTheTappedPhoto() throws InterruptedException {
        HotelFragment hotel = openFirstHotel();
        RecyclerView photos = hotel.requireView().findViewById(R.id.photoPagerView);
        // The pager may not have an adapter yet, so both the adapter and a first item are waited
        // for.
        await(() -> photos.getAdapter() != null && photos.getAdapter().getItemCount() > 0);
        row(photos, 0).performClick();
        await(() -> currentScreen() instanceof GalleryFragment && currentScreen().getView() != null);
        RecyclerView grid = currentScreen().requireView().findViewById(R.id.recyclerView);
        await(() -> grid.getAdapter().getItemCount() > 1);
        // The grid's first item is a TextView header, followed by at least one photo.
        assertEquals("Hotel photos", ((TextView) row(grid, 0)).getText().toString());
    }

    /** A Moscow search from the launcher, then a tap on the first hotel's photo: its screen with its reviews. */
    static HotelFragment openFirstHotel() throws InterruptedException {
        Fragment search = HotelsResultsListTest.searchMoscow();
        RecyclerView list = search.requireView().findViewById(R.id.listContainer).findViewById(R.id.resultsList);
        await(() -> list.getAdapter().getItemCount() == 2);
        ((RecyclerView) row(list, 0).findViewById(R.id.photosViewPager)).getChildAt(0).performClick();
        await(() -> currentScreen() instanceof HotelFragment && currentScreen().getView() != null);
        HotelFragment hotel = (HotelFragment) currentScreen();
        // Waits for the reviews model too, since the reviews row is only read once it is
        // ReviewsLoaded.
        await(() -> hotel.getRetainedSnapshot().getModel() instanceof HotelScreenModel.FullContent
                && ((HotelScreenModel.FullContent) hotel.getRetainedSnapshot().getModel()).getReviewsModel() instanceof ReviewsModel.ReviewsLoaded);
        return hotel;
    }

    static int position(RecyclerView rows, int type) {
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            if (rows.getAdapter().getItemViewType(i) == type) return i;
        }
        // A missing row type ends the test here and names the type that was missing.
        throw new AssertionError("no row of type " + type);
    }

    static View row(RecyclerView list, int position) {
        // Scrolling first binds the target even when it lies past the 20000 px the layout covers.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
