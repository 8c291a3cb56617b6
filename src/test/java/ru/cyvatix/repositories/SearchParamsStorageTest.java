/*
 * Saves a one-segment search through the component's storage and reads it back through a second
 * storage instance built on the same shared preferences and app preferences. The check therefore
 * covers what was persisted, not state held by the first instance.
 */
package ru.cyvatix.repositories;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.repositories.searching.params.SearchParamsStorage;
import ru.cyvatix.repositories.searching.params.SearchParamsStorageImpl;

@RunWith(RobolectricTestRunner.class)
public class SearchParamsStorageTest {

    @Test
    public void theLastSimpleSearchIsReadBackFromStorage() {
        AppComponent component = AppComponent.Companion.get();
        SearchParams params = new SearchParams.Builder()
            .addSegment("MOW", "LED", "2027-01-15")
            .passengers(new Passengers(2, 1, 0))
            .tripClass("C")
            .source(".search")
            .currency("rub")
            .build();
        component.searchParamsStorage().saveSimpleSearchParams(params, true);

        SearchParamsStorage fresh = new SearchParamsStorageImpl(component.sharedPreferences(), component.appPreferences());
        // The lookup uses the same source string the params were built with. The returned params
        // carry the saved destination, adult count and trip class.
        SearchParams read = fresh.getSimpleSearchParams(".search");
        assertEquals("LED", read.getSegments().get(0).getDestination());
        assertEquals(2, read.getPassengers().getAdults());
        assertEquals("C", read.getTripClass());
    }
}
