/*
 * Exercises the calendar picker in two ways. The first goes through MainActivity's search form:
 * tapping a date field opens a grid whose priced days get a ColorDrawable background, and tapping
 * one closes the grid and saves the date into the stored search params. The second calls
 * CalendarPickerInteractor directly, where prices spread the same way around two different
 * averages fall into different PriceLevel bands. pickPricedDay holds the tap, poll and check steps
 * shared by the departure and return fields, and find locates the form in the window's view tree.
 */
package ru.cyvatix.screen.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.api.minprices.object.DatePrice;
import ru.cyvatix.base.R;
import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.core.search.params.Segment;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.screen.calendar.dependency.DaggerCalendarPickerComponent;
import ru.cyvatix.screen.calendar.interactor.CalendarPickerInteractor;
import ru.cyvatix.screen.calendar.objects.CalendarPricesModel;
import ru.cyvatix.screen.calendar.objects.CalendarPricesModel.PriceLevel;
import ru.cyvatix.screen.searchform.simple.view.SimpleSearchDateView;
import ru.cyvatix.screen.searchform.simple.view.SimpleSearchView;
import ru.cyvatix.ui.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class CalendarPickerTest {

    /**
     * Locale.US keeps the numeric pattern's parsing fixed whatever the default locale is.
     */
    private final SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    @Test
    public void theFormsDatesArePickedOnTheCalendarColouredByPrice() throws Exception {
        AppComponent app = AppComponent.Companion.get();
        // Stored before MainActivity is built, so the flag is already set when the activity
        // starts.
        app.appPreferences().getOnboardingShown().set(true);
        // The device is online, and the stand-in server has flights from Moscow to Saint Petersburg in March 2027.
        ConnectivityManager connectivity = app.application().getSystemService(ConnectivityManager.class);
        // Marks the active network as connected Wi-Fi through the NetworkInfo API, so connectivity
        // checks see the device online.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Seeds one outbound segment between two city codes with economy class and rubles; the
        // pickers below replace its date and add the return.
        app.searchParamsStorage().saveSimpleSearchParams(new SearchParams.Builder().source("search_form")
                .passengers(new Passengers(1, 0, 0)).tripClass("Y").currency("rub")
                .addSegment("MOW", Segment.CITY, "LED", Segment.CITY, "2027-03-12").build(), false);
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The search form is found by type in the decor view tree rather than by id.
        SimpleSearchView form = find(activity.getWindow().getDecorView(), SimpleSearchView.class);

        pickPricedDay(activity, form.findViewById(R.id.departureDateView), "2027-03-05");
        pickPricedDay(activity, form.findViewById(R.id.returnDateView), "2027-03-09");

        // After both picks the stored params hold two segments, the second one created by the
        // return pick.
        List<Segment> segments = app.searchParamsStorage().getSimpleSearchParams("search_form").getSegments();
        assertEquals("2027-03-05", segments.get(0).getDate());
        assertEquals("2027-03-09", segments.get(1).getDate());
        SimpleSearchDateView returnView = form.findViewById(R.id.returnDateView);
        // The return field must show exactly what its own formatDate gives for the picked day, so
        // the check does not depend on the display format.
        assertEquals(returnView.formatDate("2027-03-09").toString(),
                ((TextView) returnView.findViewById(R.id.tvDate)).getText().toString());
    }

    @Test
    public void pricierMonthsColourDaysWithANarrowerBandAroundTheAverage() throws Exception {
        // Builds the interactor from its Dagger component with a bare Fragment, with no activity
        // behind it.
        CalendarPickerInteractor interactor = ((DaggerCalendarPickerComponent) DaggerCalendarPickerComponent.builder()
                .appComponent(AppComponent.Companion.get()).fragmentModule(new FragmentModule(new Fragment())).build())
                .calendarPickerInteractor();
        Date first = day.parse("2027-03-01");
        Date second = day.parse("2027-03-02");
        Date third = day.parse("2027-03-03");

        // An average of 10000 keeps 7% either side as "about average", one of 30000 only 3%.
        CalendarPricesModel cheap = interactor.putToCalendarModel(new CalendarPricesModel(), List.of(
                new DatePrice(first, null, "LED", 9400), new DatePrice(second, null, "LED", 10000),
                new DatePrice(third, null, "LED", 10600)), first, 0);
        CalendarPricesModel dear = interactor.putToCalendarModel(new CalendarPricesModel(), List.of(
                new DatePrice(first, null, "LED", 28200), new DatePrice(second, null, "LED", 30000),
                new DatePrice(third, null, "LED", 31800)), first, 0);

        // Worked numbers: 9400 and 10600 sit 6% off 10000, inside the 7% band, so both stay
        // EQUALS_AVERAGE. 28200 and 31800 sit 6% off 30000, outside the 3% band, so they become
        // BELOW_AVERAGE and ABOVE_AVERAGE, while 30000 itself stays EQUALS_AVERAGE.
        assertEquals(PriceLevel.EQUALS_AVERAGE, cheap.getPriceLevel(first));
        assertEquals(PriceLevel.EQUALS_AVERAGE, cheap.getPriceLevel(third));
        assertEquals(PriceLevel.BELOW_AVERAGE, dear.getPriceLevel(first));
        assertEquals(PriceLevel.EQUALS_AVERAGE, dear.getPriceLevel(second));
        assertEquals(PriceLevel.ABOVE_AVERAGE, dear.getPriceLevel(third));
    }

    /** Taps the date, waits for the calendar's priced days and taps [day], which must be priced. */
    private void pickPricedDay(FragmentActivity activity, View dateView, String day) throws InterruptedException {
        // Tapping the field opens the calendar grid, and priced days appear asynchronously.
        dateView.performClick();
        View cell = null;
        // Up to 200 rounds of a 50 ms sleep plus a main looper idle; each round looks for the cell
        // whose tag equals the day string.
        for (int i = 0; i < 200 && cell == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            cell = activity.findViewById(R.id.calendar_grid).findViewWithTag(day);
            // A cell without a ColorDrawable background counts as not found yet, since only priced
            // days get a colour.
            cell = cell != null && cell.getBackground() instanceof ColorDrawable ? cell : null;
        }
        assertNotNull("no price on " + day, cell);
        // The colour must differ from the selected-day colour, so the cell is coloured by its
        // price and not by an earlier selection.
        assertNotEquals(activity.getColor(R.color.calendar_day_selected), ((ColorDrawable) cell.getBackground()).getColor());
        cell.performClick();
        ShadowLooper.idleMainLooper();
        // A successful pick closes the calendar, so the grid is gone from the activity.
        assertNull(activity.findViewById(R.id.calendar_grid));
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Searches depth-first, checking a view before its children, and returns the first match,
        // or null if nothing in the tree matches.
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
