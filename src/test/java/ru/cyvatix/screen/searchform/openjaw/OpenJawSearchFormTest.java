/*
 * Drives the multi-city page's segment rows. The page starts with two rows; the increase and
 * decrease buttons add and remove one row each. After each click the test advances the looper
 * clock by two seconds, so the change finishes before the rows are counted. The last step searches
 * with rows that were never filled in and expects the destinations toast.
 */
package ru.cyvatix.screen.searchform.openjaw;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ru.cyvatix.base.R;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.ui.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class OpenJawSearchFormTest {

    @Test
    public void segmentsAreAddedAndRemovedAndAnEmptySegmentStopsTheSearch() {
        AppComponent.Companion.get().appPreferences().getOnboardingShown().set(true);
        Context context = RuntimeEnvironment.getApplication();
        // Launches the activity with the package's own launch intent, as a launcher would.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper();

        ViewPager pager = activity.findViewById(R.id.viewPagerSearchForm);
        pager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        View page = pager.findViewWithTag(2);
        ViewGroup segments = page.findViewById(R.id.segmentsLayout);
        assertEquals(2, segments.getChildCount());

        page.findViewById(R.id.increaseSegments).performClick();
        // Two seconds of looper time let the added row settle before counting.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(3, segments.getChildCount());

        page.findViewById(R.id.decreaseSegments).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Removing brings the page back to its two starting rows.
        assertEquals(2, segments.getChildCount());

        // a segment added again while the removed one still fades out gets a row of its own
        page.findViewById(R.id.increaseSegments).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // No looper run between these clicks, so the add arrives while the removal is still in
        // progress.
        page.findViewById(R.id.decreaseSegments).performClick();
        page.findViewById(R.id.increaseSegments).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Two starting rows plus the re-added one; the removed row is gone by now.
        assertEquals(3, segments.getChildCount());

        // No places were picked in any row, so the search is refused; the toast is read without
        // running the looper.
        page.findViewById(R.id.openJawSearchButton).performClick();
        assertEquals(context.getString(R.string.search_toast_destinations), ShadowToast.getTextOfLatestToast());
    }
}
