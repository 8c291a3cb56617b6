/*
 * Opens the first hotel of a Moscow search from its photo in the results, then reads each segment
 * of the hotel screen. The test waits until the model is FullContent with reviews loaded, so that
 * every segment row is in the adapter. position finds a row by view type, and row lays the list
 * out at 1000 by 20000 px so that the row is bound. Prices are compared by digits alone.
 */
package com.calbelor.ui.screen.search;

import static cyvatix.flights.booking.assisted.AssistedFlow.await;
import static cyvatix.flights.booking.assisted.AssistedFlow.currentScreen;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.calbelor.core.R;
import com.calbelor.ui.screen.hotel.main.HotelFragment;
import com.calbelor.ui.screen.hotel.main.adapter.HotelScreenAdapter;
import com.calbelor.ui.screen.hotel.main.model.HotelScreenModel;
import com.calbelor.ui.screen.hotel.main.segment.reviews.ReviewsModel;

import ru.cyvatix.StandInServerApplication;

/**
 * Job 1 of the hotel area from the app's start: a Moscow search from the launcher, then a tap on
 * the first hotel's photo in the results opens its screen, which shows its name, its best offer
 * (the cheapest: 340 a night for two adults at RoomBay), its location with the nearest point of
 * interest, its details and amenities from the hotels API (stand-in server) and the other Moscow
 * hotel nearby.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class HotelScreenTest {

    @Test
    public void tappedHotelShowsItsNameBestOfferLocationAndDetails() throws InterruptedException {
        Fragment search = HotelsResultsListTest.searchMoscow();
        RecyclerView list = search.requireView().findViewById(R.id.listContainer).findViewById(R.id.resultsList);
        await(() -> list.getAdapter().getItemCount() == 2);
        RecyclerView photos = row(list, 0).findViewById(R.id.photosViewPager);
        // The photo pager's first child takes the tap that opens the hotel.
        photos.getChildAt(0).performClick();

        await(() -> currentScreen() instanceof HotelFragment && currentScreen().getView() != null);
        HotelFragment hotel = (HotelFragment) currentScreen();
        // The segment rows are read only once the full model and its reviews are in.
        await(() -> hotel.getRetainedSnapshot().getModel() instanceof HotelScreenModel.FullContent
                && ((HotelScreenModel.FullContent) hotel.getRetainedSnapshot().getModel()).getReviewsModel() instanceof ReviewsModel.ReviewsLoaded);
        assertEquals("Kremlin View Hotel", text(hotel.requireView(), R.id.expandedTitle));

        RecyclerView rows = hotel.requireView().findViewById(R.id.recyclerView);
        View bestOffer = row(rows, position(rows, HotelScreenAdapter.TYPE_BEST_OFFER));
        // Only the digits are compared, so currency and spacing do not matter; 340 is the cheapest
        // offer.
        assertEquals("340", text(bestOffer, R.id.priceView).replaceAll("[^0-9]", ""));
        assertEquals("RoomBay", text(bestOffer, R.id.gateName));
        View location = row(rows, position(rows, HotelScreenAdapter.TYPE_LOCATION));
        // The location row's points of interest start with the nearest one.
        assertEquals("Okhotny Ryad", text(location.findViewById(R.id.poisView), R.id.title));
        View info = row(rows, position(rows, HotelScreenAdapter.TYPE_INFO));
        assertEquals(View.VISIBLE, info.getVisibility());
        View amenities = row(rows, position(rows, HotelScreenAdapter.TYPE_HOTEL_AMENITIES));
        ViewGroup grid = amenities.findViewById(R.id.amenities);
        int shown = 0;
        // The amenities are laid out as a grid of row groups, so the shown amenities are the sum
        // of the children of each group: 3 in all.
        for (int i = 0; i < grid.getChildCount(); i++) shown += ((ViewGroup) grid.getChildAt(i)).getChildCount();
        assertEquals(3, shown);
        RecyclerView nearby = row(rows, position(rows, HotelScreenAdapter.TYPE_SUGGESTIONS)).findViewById(R.id.suggestionsRecyclerView);
        // Of the two Moscow results, the other one is the only nearby suggestion.
        assertEquals(1, nearby.getAdapter().getItemCount());
    }

    private static int position(RecyclerView rows, int type) {
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            if (rows.getAdapter().getItemViewType(i) == type) return i;
        }
        throw new AssertionError("no row of type " + type);
    }

    /**
     * No scrolling: the 20000 px height alone has to bring every segment into the layout.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
