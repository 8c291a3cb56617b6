package ru.cyvatix.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calbelor.ui.navigation.HotelsTab;

import cyvatix.common.navigation.Tab;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.preferences.DevSettings;

@RunWith(RobolectricTestRunner.class)
public class BottomBarTest {

    @Test
    public void theBarShowsTheProvidedTabsAndReportsATap() {
        DevSettings devSettings = AppComponent.Companion.get().devSettings();
        List<Tab> tabs = new MainTabsProvider(devSettings).getTabs();
        assertEquals(SearchTab.INSTANCE, tabs.get(0));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BottomBar bar = new BottomBar(activity, null);
        bar.setUpTabs(tabs);
        assertEquals(tabs.size(), bar.getChildCount());

        List<Tab> tapped = new ArrayList<>();
        bar.setOnTabSelectedListener(tab -> { tapped.add(tab); return kotlin.Unit.INSTANCE; });
        bar.findViewById(HotelsTab.INSTANCE.getId()).performClick();
        assertEquals(List.of(HotelsTab.INSTANCE), tapped);
    }

    @Test
    public void theHotelsTabFollowsItsDeveloperSetting() {
        DevSettings devSettings = AppComponent.Companion.get().devSettings();
        devSettings.getHotelsTabEnabled().set(false);
        List<Tab> tabs = new MainTabsProvider(devSettings).getTabs();
        assertFalse(tabs.contains(HotelsTab.INSTANCE));
        assertTrue(tabs.contains(ExploreTab.INSTANCE));
    }
}
