package com.calbelor.ui.screen.search;

import static cyvatix.flights.booking.assisted.AssistedFlow.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.core.hotel.HotelSource;
import com.calbelor.dependencies.CalbelorFeatureDependenciesKt;
import com.calbelor.sdk.model.Search;
import com.calbelor.ui.screen.hotel.HotelScreenModule;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData;
import com.calbelor.ui.screen.hotel.di.HotelFeatureDependencies;
import com.calbelor.ui.screen.hotel.main.model.HotelScreenInteractor;
import com.calbelor.ui.screen.hotel.main.model.HotelScreenModel;
import com.calbelor.ui.screen.hotel.main.model.HotelScreenPhaseInteractor;
import com.calbelor.ui.screen.hotel.main.segment.amenities.hotel.HotelAmenitiesInteractor;
import com.calbelor.ui.screen.hotel.main.segment.amenities.hotel.HotelAmenitiesModel;
import com.calbelor.ui.screen.hotel.main.segment.amenities.room.RoomAmenitiesInteractor;
import com.calbelor.ui.screen.hotel.main.segment.appbar.HotelAppBarInteractor;
import com.calbelor.ui.screen.hotel.main.segment.appbar.HotelAppBarModel;
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferInteractor;
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferModel;
import com.calbelor.ui.screen.hotel.main.segment.favorite.FavoriteInteractor;
import com.calbelor.ui.screen.hotel.main.segment.hotelbanner.HotelBannerInteractor;
import com.calbelor.ui.screen.hotel.main.segment.hotelcard.HotelCardInteractor;
import com.calbelor.ui.screen.hotel.main.segment.hotelinfo.HotelInfoInteractor;
import com.calbelor.ui.screen.hotel.main.segment.hotelinfo.HotelInfoModel;
import com.calbelor.ui.screen.hotel.main.segment.location.HotelLocationInteractor;
import com.calbelor.ui.screen.hotel.main.segment.location.HotelLocationModel;
import com.calbelor.ui.screen.hotel.main.segment.ratings.RatingsInteractor;
import com.calbelor.ui.screen.hotel.main.segment.reviews.ReviewsInteractor;
import com.calbelor.ui.screen.hotel.main.segment.reviews.ReviewsModel;
import com.calbelor.ui.screen.hotel.main.segment.suggestions.SuggestionsInteractor;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.calbelor.ui.screen.hotel.repo.HotelRatingsRepository;
import com.calbelor.ui.screen.hotel.repo.HotelReviewsRepository;
import com.calbelor.ui.screen.hotel.repo.HotelSuggestionsRepository;

import ru.cyvatix.StandInServerApplication;

/**
 * The hotel screen's model from the app's start (area hotel: hhotel): after a Moscow search from
 * the launcher, the first hotel's screen graph (as DaggerHotelComponent wires it) gives its name,
 * its best offer from the search, and its details, amenities, location and reviews from the hotels
 * API (stand-in server).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class HotelScreenTest {

    @Test
    public void firstHotelShowsItsNameBestOfferAndInfo() throws InterruptedException {
        HotelsResultsListTest.searchMoscow();
        HotelFeatureDependencies deps = CalbelorFeatureDependenciesKt.hotelFeatureDependencies();
        await(() -> deps.searchRepository().getSearchStream().getValue() instanceof Search.Results);
        int hotelId = ((Search.Results) deps.searchRepository().getSearchStream().getValue()).getHotels().get(0).getHotel().getId();

        HotelScreenInteractor screen = graph(deps, new HotelScreenInitialData(hotelId, HotelSource.Results.List.INSTANCE, 0));
        await(() -> screen.getHotelScreenModel().getValue() instanceof HotelScreenModel.FullContent
                && ((HotelScreenModel.FullContent) screen.getHotelScreenModel().getValue()).getReviewsModel() instanceof ReviewsModel.ReviewsLoaded);
        HotelScreenModel.FullContent model = (HotelScreenModel.FullContent) screen.getHotelScreenModel().getValue();

        assertEquals("Kremlin View Hotel", ((HotelAppBarModel.Content) model.getHotelAppBarModel()).getHotelName());
        // the cheapest offer: 170 USD a night and an adult, 340 a night for 2 adults (the profile's default)
        BestOfferModel.BestOfferFinal bestOffer = (BestOfferModel.BestOfferFinal) model.getBestOfferModel();
        assertEquals("340", bestOffer.getOfferModel().getPrice().replaceAll("[^0-9]", ""));
        assertEquals("RoomBay", bestOffer.getOfferModel().getGateName());
        assertEquals("Classic double", bestOffer.getOfferModel().getRoomName());
        assertTrue(bestOffer.getShowMoreOffersBtn());

        HotelInfoModel.LoadedData info = (HotelInfoModel.LoadedData) model.getHotelInfoModel();
        assertEquals(Arrays.asList(HotelInfoModel.Info.CHECK_IN, HotelInfoModel.Info.CHECK_OUT, HotelInfoModel.Info.ADDRESS, HotelInfoModel.Info.DESCRIPTION),
                Arrays.asList(info.getData().get(0).getFirst(), info.getData().get(1).getFirst(), info.getData().get(2).getFirst(), info.getData().get(3).getFirst()));
        assertEquals("14:00", info.getData().get(0).getSecond());
        assertEquals(3, ((HotelAmenitiesModel.LoadedData) model.getHotelAmenitiesModel()).getData().size());
        assertEquals("Okhotny Ryad", ((HotelLocationModel.Content) model.getHotelLocationModel()).getPois().get(0).getTitle());
        ReviewsModel.ReviewsLoaded reviews = (ReviewsModel.ReviewsLoaded) model.getReviewsModel();
        assertEquals("Anna", reviews.getItems().get(0).getAuthor());
        assertEquals("StayFinder", reviews.getItems().get(0).getGate().getName());
    }

    /** The screen's model as DaggerHotelComponent builds it for [initialData]. */
    static HotelScreenInteractor graph(HotelFeatureDependencies deps, HotelScreenInitialData initialData) {
        HotelScreenModule module = new HotelScreenModule();
        HotelOffersRepository offers = module.provideHotelOffersRepository(initialData, deps.favoritesRepository(),
                deps.filtersRepository(), deps.rxSchedulers(), deps.searchRepository());
        HotelInfoRepository info = new HotelInfoRepository(offers, deps.searchRepository(), deps.calbelorApi(),
                deps.rxSchedulers(), deps.remoteConfigRepository());
        HotelRatingsRepository ratings = new HotelRatingsRepository(info);
        HotelReviewsRepository reviews = module.provideReviewsRepository(initialData, deps.calbelorApi(), deps.deviceInfo(),
                deps.searchRepository(), deps.valueProvider());
        HotelAnalytics analytics = new HotelAnalytics(new HotelAnalyticsData(), deps.appAnalyticsData(),
                deps.searchAnalyticsData(), deps.searchAnalytics(), deps.statisticsTracker());
        return new HotelScreenInteractor(
                new BestOfferInteractor(initialData, deps.currencySignFormatter(), deps.developerPreferences(), deps.deviceInfo(),
                        deps.filtersRepository(), info, offers, deps.priceFormatter(), deps.profilePreferences(), deps.rxSchedulers(),
                        deps.searchProgressBarInteractor(), deps.searchRepository(), deps.stringProvider(),
                        deps.featureFlagsRepository(), deps.flagrAbTestRepository()),
                new FavoriteInteractor(initialData, deps.favoritesRepository(), analytics, offers, info, deps.rxSchedulers()),
                new HotelAmenitiesInteractor(info),
                new HotelAppBarInteractor(initialData, deps.favoritesRepository(), offers, deps.rxSchedulers()),
                new HotelBannerInteractor(info, deps.remoteConfigRepository()),
                new HotelCardInteractor(initialData, deps.deviceInfo(), deps.filtersRepository(), offers, deps.profilePreferences(), info),
                offers,
                new HotelInfoInteractor(deps.colorProvider(), deps.currencySignFormatter(), offers, info, deps.profilePreferences(), deps.stringProvider()),
                info,
                new HotelLocationInteractor(deps.distanceFormatter(), deps.filtersRepository(), offers, info, initialData,
                        deps.lastKnownLocationProvider(), deps.nearestLocationsProvider(), deps.profilePreferences(), deps.stringProvider()),
                ratings,
                reviews,
                new HotelScreenPhaseInteractor(info),
                new RatingsInteractor(info),
                new ReviewsInteractor(ratings, reviews),
                new RoomAmenitiesInteractor(info),
                new SuggestionsInteractor(deps.buildInfo(), deps.favoritesRepository(), deps.filtersRepository(), offers,
                        deps.profilePreferences(), new HotelSuggestionsRepository(initialData, deps.searchRepository(), offers, deps.calbelorApi())));
    }
}
