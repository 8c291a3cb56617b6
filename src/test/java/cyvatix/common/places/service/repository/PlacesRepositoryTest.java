package cyvatix.common.places.service.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class PlacesRepositoryTest {

    @Test
    public void typingPartOfACityNameGivesMatchingPlacesFromTheServer() {
        // blockingGet waits for the search's single result, so no looper idling is needed; the
        // upper-case "PETER" is expected to match "Saint Petersburg".
        List<PlaceAutocompleteItem> places = AppComponent.Companion.get().placesRepository().search("PETER").blockingGet();

        // The assertions rely on the order: the city first, then an airport in Russia.
        PlaceAutocompleteItem city = places.get(0);
        assertEquals("city", city.getType());
        assertEquals("Saint Petersburg", city.getName());
        assertEquals("LED", city.getCityCode());
        assertEquals("Pulkovo", city.getMainAirportName());
        assertEquals("Russia", places.get(1).getCountryName());
        assertEquals("airport", places.get(1).getType());
        // A query matching nothing gives an empty list, not an error.
        assertTrue(AppComponent.Companion.get().placesRepository().search("zzz").blockingGet().isEmpty());
    }

    @Test
    public void anAirportCodeGivesItsCityAndAnUnknownCodeAnEmptyPlace() {
        BlockingPlacesRepository places = AppComponent.Companion.get().blockingPlacesRepository();

        // DME gives its city code MOW, and SVO gives the searchable place named Moscow.
        assertEquals("MOW", places.getCityCodeForIataSync("DME"));
        assertEquals("Moscow", places.getPlaceByCityIataInSearchableSync("SVO").getName());
        // An unknown code gives an empty result rather than null or an exception.
        assertTrue(places.getAirportForIataSync("XXX").isEmpty());
    }
}
