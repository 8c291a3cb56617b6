/*
 * Runs hotel searches straight through the app's search repository, with no screens involved, and
 * checks how each one ends. search builds SearchParams from a city id, the two dates and an adult
 * count, starts the search and waits for the stream's next Results or Error. One test expects a
 * search with no night or no adult to end in an error with code 400; the other expects a search
 * for a city with no hotels to give zero hotels and three gates.
 */
package com.calbelor.ui.screen.search;

import static cyvatix.flights.booking.assisted.AssistedFlow.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

import java.util.Collections;

import com.calbelor.api.error.ApiRequestError;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.sdk.di.CalbelorSdkComponent;
import com.calbelor.sdk.model.Search;
import com.calbelor.sdk.model.SearchParams;
import com.calbelor.sdk.model.params.AdditionalData;
import com.calbelor.sdk.model.params.CalendarData;
import com.calbelor.sdk.model.params.DestinationData;
import com.calbelor.sdk.model.params.DestinationType;
import com.calbelor.sdk.model.params.GuestsData;

import ru.cyvatix.StandInServerApplication;

/**
 * The hotels search's rules on the stand-in server: a stay without a night or a search without an
 * adult is refused (the search ends in its error); a city without hotels gives empty results.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class HotelsSearchRulesTest {

    /**
     * One check-in date shared by every search here, so the nights depend only on the check-out
     * passed in.
     */
    private static final LocalDate CHECK_IN = LocalDate.of(2027, 4, 2);

    @Test
    public void searchParamsWithoutANightOrAnAdultAreRefused() throws InterruptedException {
        // Check-in equals check-out, so the stay has zero nights.
        assertRefused(search(12153, CHECK_IN, CHECK_IN, 2));
        // Two nights, but zero adults.
        assertRefused(search(12153, CHECK_IN, CHECK_IN.plusDays(2), 0));
    }

    @Test
    public void aCityWithoutHotelsGivesEmptyResults() throws InterruptedException {
        Search search = search(12112, CHECK_IN, CHECK_IN.plusDays(2), 2);
        assertTrue(search instanceof Search.Results);
        assertEquals(0, ((Search.Results) search).getHotels().size());
        // Even with no hotels, three gates are expected in the results.
        assertEquals(3, ((Search.Results) search).getGates().size());
    }

    private static void assertRefused(Search search) {
        assertTrue(search instanceof Search.Error);
        // The error inside Search.Error is cast to ApiRequestError, so a failure of another kind
        // would end the test with a ClassCastException.
        assertEquals(400, ((ApiRequestError) ((Search.Error) search).getError()).getCode());
    }

    /** The search's last state, started through the app's search repository. */
    private static Search search(long cityId, LocalDate checkIn, LocalDate checkOut, int adults) throws InterruptedException {
        SearchRepository repository = CalbelorSdkComponent.Companion.get().searchRepository();
        // The stream's value before the search is kept so the wait below cannot stop at the
        // previous test's final state.
        Search before = repository.getSearchStream().getValue();
        repository.startSearch(new SearchParams(
                new DestinationData.City(new DestinationData.Place(cityId, "City"), DestinationType.CITY),
                new CalendarData(checkIn, checkOut),
                new GuestsData(adults, Collections.emptyList()),
                new AdditionalData("usd")));
        // Uses reference inequality, so any new state object counts as a change, then waits
        // further until that state is Results or Error, passing over progress states.
        await(() -> repository.getSearchStream().getValue() != before
                && (repository.getSearchStream().getValue() instanceof Search.Results
                || repository.getSearchStream().getValue() instanceof Search.Error));
        return repository.getSearchStream().getValue();
    }
}
