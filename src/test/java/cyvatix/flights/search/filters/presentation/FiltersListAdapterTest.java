package cyvatix.flights.search.filters.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cyvatix.common.filters.serialization.base.SerializableFilterWithParams;
import cyvatix.flights.search.filters.domain.filters.params.PriceFilterParams;
import cyvatix.flights.search.filters.domain.filters.params.StopOversCountFilterParams;
import cyvatix.flights.search.filters.impl.R;
import cyvatix.library.view.FilterTag;
import cyvatix.library.view.Slider;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.cyvatix.repositories.filters.domain.SightseeingLayoverFilter;
import ru.cyvatix.repositories.filters.domain.StopOversCountFilter;

/** The filters list's rows change their filters and follow them. */
@RunWith(RobolectricTestRunner.class)
public class FiltersListAdapterTest {

    private RecyclerView list;

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        activity.setTheme(ru.cyvatix.R.style.AppTheme);
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new FiltersListAdapter((FiltersListAdapter.Callback) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[]{FiltersListAdapter.Callback.class}, (proxy, method, args) -> null)));
        activity.setContentView(list);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void directOnlyRowSetsTheStopOversFilterToNoStops() {
        StopOversCountFilter stops = new StopOversCountFilter(new StopOversCountFilterParams(0, 2));
        show(new FiltersListItem.StopOversCountFilterItem(stops, 0), new FiltersListItem.StopOversCountFilterItem(stops, 2));
        assertTrue(checkBox(1).isChecked());

        row(0).performClick();

        assertEquals(new StopOversCountFilterParams(0, 0), stops.getParams());
        assertTrue(checkBox(0).isChecked());
        assertFalse(checkBox(1).isChecked());
    }

    @Test
    public void movingTheSliderSetsTheFiltersParamsOnRelease() {
        PriceFilter price = new PriceFilter();
        show(new FiltersListItem.PriceFilterItem(price));
        Slider slider = row(0).findViewById(R.id.slider);
        float y = slider.getHeight() / 2f;

        touch(slider, MotionEvent.ACTION_DOWN, slider.getWidth() - 1, y);
        touch(slider, MotionEvent.ACTION_MOVE, slider.getWidth() / 2f, y);
        assertEquals("a drag in progress leaves the filter", new PriceFilterParams(3000, 20000), price.getParams());
        touch(slider, MotionEvent.ACTION_UP, slider.getWidth() / 2f, y);

        PriceFilterParams params = price.getParams();
        assertEquals(Long.valueOf(3000), params.getStart());
        assertTrue(params.getEndInclusive() > 3000 && params.getEndInclusive() < 20000);
        assertTrue(((FilterTag) row(0).findViewById(R.id.filterTag)).isActivated());
    }

    @Test
    public void checkedRowFollowsItsFilter() {
        SightseeingLayoverFilter filter = new SightseeingLayoverFilter();
        show(new FiltersListItem.CheckedFilterItem(R.string.filters_title_baggage, android.R.drawable.ic_menu_info_details, filter));
        assertFalse(checkBox(0).isChecked());

        filter.toggle();
        assertTrue(checkBox(0).isChecked());
        filter.reset();
        assertFalse(checkBox(0).isChecked());

        row(0).performClick();
        assertTrue(filter.isEnabled());
    }

    private void show(FiltersListItem... items) {
        List<FiltersListItem> list = Arrays.asList(items);
        ((FiltersListAdapter) this.list.getAdapter()).setItems(list);
        this.list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        this.list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private CheckBox checkBox(int position) {
        return row(position).findViewById(R.id.checkBox);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Prices of 3000–20000 roubles. */
    private static class PriceFilter extends SerializableFilterWithParams<Object, PriceFilterParams> {
        PriceFilter() {
            setInitialParams(new PriceFilterParams(3000, 20000));
        }

        @Override
        public String getTag() {
            return "PriceFilter";
        }

        @Override
        public Class<?> getSnapshotType() {
            return PriceFilterParams.class;
        }

        @Override
        public double match(Object item) {
            return 1.0;
        }
    }
}
