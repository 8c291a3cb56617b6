/*
 * Starts MainActivity under Robolectric and checks the bottom bar and the onboarding on first
 * start. The tab test resolves the package's launch intent and builds the activity from it. It
 * then taps each tab from MainTabsProvider and checks that the router's current tab and the one
 * visible fragment both match. The onboarding test builds the activity twice, setting the
 * onboardingShown preference in between, and expects OnboardingActivity only the first time.
 */
package ru.cyvatix.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import cyvatix.common.navigation.Tab;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import ru.cyvatix.base.R;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.navigation.BottomBar;
import ru.cyvatix.navigation.MainTabsProvider;
import ru.cyvatix.screen.onboarding.OnboardingActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void theLauncherShowsTheTabsAndATapSwitchesToTheTabsScreen() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher's entry must resolve to MainActivity itself.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        // Tabs come from the same provider and dev settings the app uses, so the expected count
        // follows the app's list of tabs.
        List<Tab> tabs = new MainTabsProvider(AppComponent.Companion.get().devSettings()).getTabs();
        BottomBar bar = activity.findViewById(R.id.bottomBar);
        assertEquals(tabs.size(), bar.getChildCount());

        // The first tab is shown at start: it is tapped last, after the others, to switch back.
        List<Tab> taps = new ArrayList<>(tabs.subList(1, tabs.size()));
        taps.add(tabs.get(0));
        for (Tab tab : taps) {
            bar.findViewById(tab.getId()).performClick();
            // Runs the pending fragment work before the router and the fragment manager are read.
            ShadowLooper.idleMainLooper();
            assertEquals(tab, AppComponent.Companion.get().appRouter().currentTab());
            // A tab counts as shown when an unhidden fragment's tag ends with its tag. Exactly the
            // tapped tab must be shown, so the previous tab's fragment must be hidden.
            List<Tab> shown = tabs.stream()
                    .filter(each -> activity.getSupportFragmentManager().getFragments().stream()
                            .anyMatch(fragment -> !fragment.isHidden() && fragment.getTag() != null
                                    && fragment.getTag().endsWith(each.getTag())))
                    .collect(Collectors.toList());
            assertEquals(List.of(tab), shown);
        }
    }

    @Test
    public void onboardingOpensOnTheFirstStartOnly() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The looper runs first so that any start posted during setup is recorded before it is
        // read.
        ShadowLooper.idleMainLooper();
        Intent started = Shadows.shadowOf(first).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), started.getComponent().getClassName());

        // Once onboardingShown is true, a fresh MainActivity starts no other activity.
        AppComponent.Companion.get().appPreferences().getOnboardingShown().set(true);
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertNull(Shadows.shadowOf(next).getNextStartedActivity());
    }
}
