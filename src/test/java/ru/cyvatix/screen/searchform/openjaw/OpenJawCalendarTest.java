/*
 * Opens the multi-city page and taps the date field of the second flight's row. It then taps the
 * calendar day cell tagged with today's date from the real clock and checks that the calendar
 * closed. Finally it checks that the stored params' second segment now carries that date.
 */
package ru.cyvatix.screen.searchform.openjaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ru.cyvatix.base.R;
import ru.cyvatix.constants.SearchSource;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.ui.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class OpenJawCalendarTest {

    @Test
    public void aDayPickedInTheCalendarOfTheSecondFlightIsThatFlightsDate() {
        AppComponent.Companion.get().appPreferences().getOnboardingShown().set(true);
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ViewPager pager = activity.findViewById(R.id.viewPagerSearchForm);
        // Page 2 is the multi-city page.
        pager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        // Pager pages can be found by a tag equal to their position.
        ViewGroup segments = pager.findViewWithTag(2).findViewById(R.id.segmentsLayout);

        // Child 1 of the segments layout is the second flight's row.
        segments.getChildAt(1).findViewById(R.id.oj_date).performClick();
        ShadowLooper.idleMainLooper();
        // Day cells are tagged with "yyyy-MM-dd" strings; `Locale.US` keeps the formatted digits
        // ASCII so the tag matches.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        View day = activity.findViewById(R.id.calendar_grid).findViewWithTag(today);
        day.performClick();
        ShadowLooper.idleMainLooper();

        // The grid no longer being found shows that the calendar was dismissed after the pick.
        assertNull(activity.findViewById(R.id.calendar_grid));
        String source = SearchSource.SearchForm.INSTANCE.getSearchParamsSource();
        // Segment index 1 is the second flight, the one whose row was tapped.
        assertEquals(today, AppComponent.Companion.get().searchParamsStorage()
                .getSearchParams(source, true).getSegments().get(1).getDate());
    }
}
