/*
 * Turns the hotels-tab developer setting off and checks that a new MainTabsProvider leaves the
 * hotels tab out while keeping the explore tab.
 */
package ru.cyvatix.navigation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calbelor.ui.navigation.HotelsTab;

import cyvatix.common.navigation.Tab;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.preferences.DevSettings;

@RunWith(RobolectricTestRunner.class)
public class MainTabsProviderTest {

    @Test
    public void theHotelsTabFollowsItsDeveloperSetting() {
        DevSettings devSettings = AppComponent.Companion.get().devSettings();
        // The setting lives in the shared component's storage, so the value written here is the
        // one the provider is given.
        devSettings.getHotelsTabEnabled().set(false);
        List<Tab> tabs = new MainTabsProvider(devSettings).getTabs();
        assertFalse(tabs.contains(HotelsTab.INSTANCE));
        assertTrue(tabs.contains(ExploreTab.INSTANCE));
    }
}
