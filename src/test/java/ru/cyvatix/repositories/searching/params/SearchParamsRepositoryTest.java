/*
 * Starts a one-segment search from the VKO airport to the LED city through the app component, once
 * with the SEARCH_V2 flag off and once with it on. It then reads the params held by the repository
 * the component returns. Each test checks the repository's implementation class, toggles
 * setUseMetropolySearchParams, and compares the first segment rendered as origin, type,
 * destination and type.
 */
package ru.cyvatix.repositories.searching.params;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixdelia.core.featureflags.FeatureFlag;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.constants.SearchSource;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.core.search.params.Segment;
import ru.cyvatix.di.AppComponent;

/**
 * The search params repository follows the engine that the SEARCH_V2 flag picks; the metropolis
 * switch turns an airport of the started search into its city and back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class SearchParamsRepositoryTest {

    @Test
    public void theV1EngineSearchsParamsWithTheMetropolisSwitch() {
        SearchParamsRepository repository = startFromVnukovo(false);

        assertTrue(repository instanceof SearchParamsRepositoryV1Impl);
        // Type 2 is the Segment.AIRPORT given for VKO and type 1 is the Segment.CITY given for
        // LED, as the started search set them.
        assertEquals("VKO 2 LED 1", route(repository.get()));
        repository.setUseMetropolySearchParams(true);
        // With the switch on, the VKO airport origin reads as MOW with city type 1. The LED city
        // destination is unchanged.
        assertEquals("MOW 1 LED 1", route(repository.get()));
        repository.setUseMetropolySearchParams(false);
        assertEquals("VKO 2 LED 1", route(repository.get()));
    }

    @Test
    public void theV2EngineSearchsParamsWithTheMetropolisSwitch() {
        SearchParamsRepository repository = startFromVnukovo(true);

        assertTrue(repository instanceof SearchParamsRepositoryV2Impl);
        assertEquals("VKO 2 LED 1", route(repository.get()));
        repository.setUseMetropolySearchParams(true);
        assertEquals("MOW 1 LED 1", route(repository.get()));
    }

    private static SearchParamsRepository startFromVnukovo(boolean searchV2) {
        AppComponent app = AppComponent.Companion.get();
        // The flag is overridden before searchParamsRepository() is asked for, because the tests
        // expect the instance obtained afterwards to match the flag.
        app.featureFlagsOverriddenValueStorage().set(FeatureFlag.SEARCH_V2, searchV2);
        // The form's stored params supply the remaining fields, and the builder then replaces
        // their segments with one new segment.
        SearchParams form = app.searchParamsStorage().getSimpleSearchParams(SearchSource.SearchForm.INSTANCE.getSearchParamsSource());
        app.searchDashboard().startSearch(new SearchParams.Builder().copyFromExistedSearchParams(form).segments(new ArrayList<>())
                .addSegment("VKO", Segment.AIRPORT, "LED", Segment.CITY, "2027-03-05").build(), SearchSource.SearchForm.INSTANCE);
        return app.searchParamsRepository();
    }

    /**
     * Only the first segment is read, since each search here has exactly one.
     */
    private static String route(SearchParams params) {
        Segment segment = params.getSegments().get(0);
        return segment.getOrigin() + " " + segment.getOriginType() + " " + segment.getDestination() + " " + segment.getDestinationType();
    }
}
