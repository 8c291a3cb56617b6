/*
 * Runs on the hotels app's application. It keeps the first Moscow result as a favourite through
 * the favorites repository and then follows it through the favorites tab: the city list, the
 * city's hotels, the hotel screen and back, and the removal behind a confirmation. The search
 * result is read from the SDK's search stream, so the stored hotel and its search parameters are
 * the same ones the list shows. row lays a list out at 1000 by 2000 px so that its holders are
 * bound. Each step waits with await on what the next step reads.
 */
package com.calbelor.ui.screen.search;

import static cyvatix.flights.booking.assisted.AssistedFlow.await;
import static cyvatix.flights.booking.assisted.AssistedFlow.currentScreen;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.calbelor.core.favorites.di.CoreFavoritesComponent;
import com.calbelor.feature.favorites.FavoritesAdapter;
import com.calbelor.feature.favorites.FavoritesFragment;
import com.calbelor.feature.favorites.R;
import com.calbelor.feature.favorites.city.CityFavoritesFragment;
import com.calbelor.sdk.di.CalbelorSdkComponent;
import com.calbelor.sdk.model.GodHotel;
import com.calbelor.sdk.model.Search;
import com.calbelor.ui.navigation.FavoritesTab;
import com.calbelor.ui.screen.hotel.main.HotelFragment;
import com.calbelor.ui.screen.hotel.main.model.HotelScreenModel;

import ru.cyvatix.HotelsAppStandInServerApplication;

/**
 * Favorites in the hotels app: a hotel of a Moscow search kept as a favourite (what the hotel
 * screen's heart does) shows in the favorites tab under its city; the city lists it, a tap opens
 * the hotel's screen, and its remove button asks first, then the city is gone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HotelsAppStandInServerApplication.class)
public class HotelsFavoritesTest {

    @Test
    public void favouriteIsListedByCityAndRemovedAfterConfirmation() throws InterruptedException {
        Fragment search = HotelsResultsListTest.searchMoscow();
        // The stream's current value has to be Results before the hotels and search parameters can
        // be read from it.
        await(() -> CalbelorSdkComponent.Companion.get().searchRepository().getSearchStream().getValue() instanceof Search.Results);
        Search.Results results = (Search.Results) CalbelorSdkComponent.Companion.get().searchRepository().getSearchStream().getValue();
        GodHotel hotel = results.getHotels().get(0);
        CoreFavoritesComponent.Companion.get().favoritesRepository()
                .add(hotel.getHotel(), results.getInitialData().getSearchParams()).blockingAwait();

        // The favorites tab is found in the activity by the id that FavoritesTab gives.
        search.requireActivity().findViewById(FavoritesTab.INSTANCE.getId()).performClick();
        await(() -> currentScreen() instanceof FavoritesFragment && currentScreen().getView() != null);
        RecyclerView cities = currentScreen().requireView().findViewById(R.id.cities);
        // Two items, with the city row at position 1.
        await(() -> cities.getAdapter().getItemCount() == 2);
        View city = row(cities, 1);
        assertEquals("Moscow", text(city, R.id.cityName));
        assertEquals("1 hotel", text(city, R.id.hotels));

        city.performClick();
        await(() -> currentScreen() instanceof CityFavoritesFragment && currentScreen().getView() != null);
        RecyclerView hotels = currentScreen().requireView().findViewById(R.id.hotels);
        await(() -> hotels.getAdapter().getItemCount() == 1);
        assertEquals(hotel.getHotel().getName(), text(row(hotels, 0), R.id.hotelName));

        // a tap on the hotel opens its screen; back returns to the city
        row(hotels, 0).performClick();
        await(() -> currentScreen() instanceof HotelFragment && currentScreen().getView() != null);
        HotelFragment opened = (HotelFragment) currentScreen();
        await(() -> opened.getRetainedSnapshot().getModel() instanceof HotelScreenModel.FullContent);
        // expandedTitle comes from the core resources, since the R imported here is the favorites
        // feature's.
        assertEquals(hotel.getHotel().getName(), text(opened.requireView(), com.calbelor.core.R.id.expandedTitle));
        opened.requireActivity().onBackPressed();
        await(() -> currentScreen() instanceof CityFavoritesFragment && currentScreen().getView() != null);
        // Back from the hotel screen, the city screen has a new view, so its list is looked up
        // again.
        RecyclerView back = currentScreen().requireView().findViewById(R.id.hotels);
        await(() -> back.getAdapter().getItemCount() == 1);
        View row = row(back, 0);

        row.findViewById(R.id.removeButton).performClick();
        // The remove button asks first, in an AlertDialog that names the hotel.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(hotel.getHotel().getName() + " will be removed from your favorites.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Confirming removes the city's only hotel, and the app goes back to the favorites screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> currentScreen() instanceof FavoritesFragment && currentScreen().getView() != null);
        RecyclerView after = currentScreen().requireView().findViewById(R.id.cities);
        // One item is left, and it is the description row, so no city remains.
        await(() -> after.getAdapter().getItemCount() == 1
                && after.getAdapter().getItemViewType(0) == FavoritesAdapter.TYPE_DESCRIPTION);
    }

    /**
     * 2000 px high, enough for the short favourites lists here.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
