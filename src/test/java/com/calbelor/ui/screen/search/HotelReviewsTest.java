package com.calbelor.ui.screen.search;

import static cyvatix.flights.booking.assisted.AssistedFlow.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.core.hotel.HotelSource;
import com.calbelor.dependencies.CalbelorFeatureDependenciesKt;
import com.calbelor.sdk.model.Search;
import com.calbelor.ui.screen.hotel.HotelScreenModule;
import com.calbelor.ui.screen.hotel.di.HotelFeatureDependencies;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.calbelor.ui.screen.hotel.repo.HotelRatingsRepository;
import com.calbelor.ui.screen.hotel.repo.HotelReviewsRepository;
import com.calbelor.ui.screen.hotel.repo.entity.HotelReview;
import com.calbelor.ui.screen.hotel.reviews.ReviewsInitialData;
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsInteractor;
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel;
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel.ViewModel.Item;

import io.reactivex.observers.TestObserver;
import ru.cyvatix.StandInServerApplication;

/**
 * The hotel's reviews by gate (area hotel: hreviews): after a Moscow search from the launcher, the
 * first hotel's reviews (stand-in server) come by gate, the gate with most reviews first; choosing
 * another gate shows its reviews, logo and reviews page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class HotelReviewsTest {

    @Test
    public void reviewsComeByGate() throws InterruptedException {
        HotelsResultsListTest.searchMoscow();
        HotelFeatureDependencies deps = CalbelorFeatureDependenciesKt.hotelFeatureDependencies();
        await(() -> deps.searchRepository().getSearchStream().getValue() instanceof Search.Results);
        int hotelId = ((Search.Results) deps.searchRepository().getSearchStream().getValue()).getHotels().get(0).getHotel().getId();
        HotelScreenInitialData initialData = new HotelScreenInitialData(hotelId, HotelSource.Results.List.INSTANCE, 0);
        HotelScreenModule module = new HotelScreenModule();
        HotelOffersRepository offers = module.provideHotelOffersRepository(initialData, deps.favoritesRepository(),
                deps.filtersRepository(), deps.rxSchedulers(), deps.searchRepository());
        HotelRatingsRepository ratings = new HotelRatingsRepository(new HotelInfoRepository(offers, deps.searchRepository(),
                deps.calbelorApi(), deps.rxSchedulers(), deps.remoteConfigRepository()));
        HotelReviewsRepository reviews = module.provideReviewsRepository(initialData, deps.calbelorApi(), deps.deviceInfo(),
                deps.searchRepository(), deps.valueProvider());
        DetailedReviewsInteractor interactor = new DetailedReviewsInteractor(deps.valueProvider(),
                new ReviewsInitialData(null, false), ratings, reviews, deps.deviceInfo());

        TestObserver<DetailedReviewsModel.ViewModel> models = interactor.observeModel().test();
        await(() -> models.valueCount() > 0);
        List<Item> items = models.values().get(0).getItems();
        Item.GateSelector selector = (Item.GateSelector) items.get(1);
        assertEquals("StayFinder", selector.getSelectedGate().getName());
        assertEquals(2, selector.getGates().size());
        HotelReview newest = ((Item.Review) items.get(2)).getReview();
        assertEquals("Anna", newest.getAuthor());
        assertEquals(HotelReview.CommentType.POSITIVE, newest.getReview().get(0).getType());
        assertEquals("Lena", ((Item.Review) items.get(3)).getReview().getAuthor());
        assertTrue(((Item.TrustedGate) items.get(4)).getLogoUrl().contains("201--west"));

        interactor.selectGate(selector.getGates().get(1));
        items = models.values().get(1).getItems();
        assertEquals(5, items.size());
        assertEquals("Mark", ((Item.Review) items.get(2)).getReview().getAuthor());
        assertEquals("https://roombay.example/hotels/" + hotelId + "/reviews", ((Item.Footer) items.get(4)).getGate().getUrl());
    }
}
