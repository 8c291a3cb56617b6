/*
 * Reads month price calendars from the repository wired by the app component: the depart list for
 * a route, its cached copy, and a return list for a given depart day. Each list is rendered as
 * "day price" strings, so one comparison checks both the order and the values.
 */
package ru.cyvatix.repositories.minprices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.api.minprices.object.DatePrice;
import ru.cyvatix.di.AppComponent;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class MinPricesRepositoryTest {

    /**
     * Locale.US keeps the pattern's digits the same whatever the device locale is. The same format
     * parses the inputs and prints the results.
     */
    private final SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    @Test
    public void aRouteGivesTheLowestPriceOfEachDayOfTheMonth() throws Exception {
        MinPricesRepository repository = AppComponent.Companion.get().minPricesRepository();

        List<DatePrice> departs = repository.getDepartPricesForMonth("SVO", "LED", true, day.parse("2027-03-20"), null).blockingGet();
        assertEquals("[2027-03-03 3900, 2027-03-05 3200, 2027-03-12 4100, 2027-03-19 2800, 2027-03-26 4700]", text(departs, false));
        // After the blocking fetch, a lookup with any day of the fetched month finds the same
        // list. A day in another month gives null.
        assertEquals(departs, repository.getDepartPricesForMonthFromCache(day.parse("2027-03-01")));
        assertNull(repository.getDepartPricesForMonthFromCache(day.parse("2027-04-01")));

        List<DatePrice> returns = repository.getReturnPricesForMonth("MOW", "LED", false, day.parse("2027-03-05"), day.parse("2027-03-01")).blockingGet();
        assertEquals("[2027-03-09 6900, 2027-03-12 6400]", text(returns, true));
    }

    /**
     * byReturn picks which of the two dates in each DatePrice is printed, since depart lists and
     * return lists are checked on different dates.
     */
    private String text(List<DatePrice> prices, boolean byReturn) {
        List<String> text = new ArrayList<>();
        for (DatePrice price : prices) {
            Date date = byReturn ? price.getReturnDate() : price.getDepartDate();
            text.add(day.format(date) + " " + price.getPrice());
        }
        return text.toString();
    }
}
