package com.calbelor.ui.screen.search;

import static cyvatix.flights.booking.assisted.AssistedFlow.await;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.calbelor.api.model.Amenities;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.core.hotel.HotelSource;
import com.calbelor.dependencies.CalbelorFeatureDependenciesKt;
import com.calbelor.sdk.model.Search;
import com.calbelor.ui.screen.hotel.HotelScreenModule;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.calbelor.ui.screen.hotel.repo.entity.HotelInfo;
import com.calbelor.ui.screen.hotel.di.HotelFeatureDependencies;

import ru.cyvatix.StandInServerApplication;

/**
 * The hotel screen's data from the app's start (area hotel: hhotel): after a Moscow search from
 * the launcher, the first hotel's offers come from the search and its details from the hotels
 * API's hotel info (stand-in server), through the screen's graph's module and repositories.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class HotelScreenTest {

    @Test
    public void firstHotelOfTheSearchHasItsOffersAndDetails() throws InterruptedException {
        HotelsResultsListTest.searchMoscow();
        HotelFeatureDependencies deps = CalbelorFeatureDependenciesKt.hotelFeatureDependencies();
        await(() -> deps.searchRepository().getSearchStream().getValue() instanceof Search.Results);
        int hotelId = ((Search.Results) deps.searchRepository().getSearchStream().getValue()).getHotels().get(0).getHotel().getId();

        HotelOffersRepository offers = new HotelScreenModule().provideHotelOffersRepository(
                new HotelScreenInitialData(hotelId, HotelSource.Results.List.INSTANCE, 0), deps.favoritesRepository(), deps.filtersRepository(),
                deps.rxSchedulers(), deps.searchRepository());
        // two rooms: one at the three gates, one at a single gate
        assertEquals(4, offers.getHotelData().blockingFirst().getOffers().size());

        HotelInfo info = new HotelInfoRepository(offers, deps.searchRepository(), deps.calbelorApi(),
                deps.rxSchedulers(), deps.remoteConfigRepository()).getHotelInfo().timeout(10, TimeUnit.SECONDS).blockingFirst();
        assertEquals("Kremlin View Hotel", info.getHotel().getName());
        assertEquals("14:00", info.getCheckIn());
        assertEquals(Arrays.asList(new Amenities.Amenity("wifi", "Free Wi-Fi"), new Amenities.Amenity("parking", "Parking"),
                new Amenities.Amenity("restaurant", "Restaurant")), info.getAmenities().getHotel());
        assertEquals(2, info.getAmenities().getRoom().size());
        assertEquals("Kremlin view suite", info.getRoomNames().get(5012));
    }
}
