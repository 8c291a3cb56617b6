/*
 * Checks the simple search form's validation rules and the passenger picker's count limits without
 * showing any screen. `check` builds search params with one outbound segment and an optional
 * return. It hands them to the validator together with a fixed "today", so the results do not
 * depend on the real clock. The validator returns the message of the first rule that fails, or
 * null when all rules pass. The second test drives `PassTripClassPresenter` through `setUp` and
 * add/remove calls, then reads the counts back.
 */
package ru.cyvatix.screen.searchform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cyvatix.common.navigation.AppRouter;
import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.screen.searchform.passtripclass.presenter.PassTripClassPresenter;
import ru.cyvatix.screen.searchform.simple.validator.SimpleSearchParamsValidator;

@RunWith(RobolectricTestRunner.class)
public class SearchFormRulesTest {

    /**
     * Robolectric supplies the application context the validator is built with; each test instance
     * gets its own `SearchFormValidatorState`.
     */
    private final SimpleSearchParamsValidator validator =
            new SimpleSearchParamsValidator(RuntimeEnvironment.getApplication(), new SearchFormValidatorState());
    /**
     * The fixed day handed to every `validate` call; the past-date and year-ahead rules are
     * measured from it.
     */
    private final Calendar today = new GregorianCalendar(2027, Calendar.MARCH, 10);

    /**
     * Children are always 0, the class is "Y" and the currency is RUB; a null `back` makes a
     * one-way trip.
     */
    private String check(String origin, String destination, String depart, String back, int adults, int infants) {
        SearchParams.Builder builder = new SearchParams.Builder()
                .passengers(new Passengers(adults, 0, infants)).tripClass("Y").currency("RUB").source("search_form")
                .addSegment(origin, destination, depart);
        // The return segment reverses origin and destination.
        if (back != null) builder.addSegment(destination, origin, back);
        return validator.validate(builder.build(), today);
    }

    @Test
    public void theValidatorGivesTheFirstBrokenRule() {
        // Each case below breaks one rule, and the message list follows the validator's order;
        // this case has a null origin.
        assertEquals("Choose the origin and the destination", check(null, "LED", "2027-03-12", null, 1, 0));
        assertEquals("Origin and destination must be different", check("LED", "LED", "2027-03-12", null, 1, 0));
        assertEquals("Choose the departure date", check("MOW", "LED", null, null, 1, 0));
        // One day before the fixed today, so the date counts as passed.
        assertEquals("The departure date has passed", check("MOW", "LED", "2027-03-09", null, 1, 0));
        // The return falls one day past a year from the fixed today.
        assertEquals("Dates can be at most a year ahead", check("MOW", "LED", "2027-03-12", "2028-03-11", 1, 0));
        assertEquals("The return date is before the departure date", check("MOW", "LED", "2027-03-12", "2027-03-11", 1, 0));
        // Two infants with one adult break the rule.
        assertEquals("Each infant must fly with an adult", check("MOW", "LED", "2027-03-12", null, 1, 2));
        // Departing and returning on the fixed today itself passes, and two infants with two
        // adults are accepted.
        assertNull(check("MOW", "LED", "2027-03-10", "2027-03-10", 2, 2));
    }

    @Test
    public void thePassengerCountsKeepTheFareRules() {
        PassTripClassPresenter picker = new PassTripClassPresenter(new AppRouter());
        picker.setUp(new Passengers(1, 0, 1), "Y");
        // The picker keeps the only adult while an infant is aboard, and it refuses a second
        // infant for one adult; both counts stay at 1.
        picker.removeAdult();
        picker.addInfant();
        assertEquals(1, picker.getAdults());
        assertEquals(1, picker.getInfants());
        // `setUp` replaces the earlier state; with five adults and four children, the picker
        // accepts neither another child nor another adult.
        picker.setUp(new Passengers(5, 4, 0), "Y");
        assertFalse(picker.canAddChild());
        picker.addAdult();
        assertEquals(5, picker.getAdults());
    }
}
