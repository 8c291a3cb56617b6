/*
 * Two onboarding tests under Robolectric, without the server application. One pages to the end and
 * presses next, checking that the shown flag flips and the activity finishes. The other lets
 * MainActivity launch onboarding and presses log in there, then checks that a visible AuthFragment
 * sits on the main activity once it resumes.
 */
package ru.cyvatix.screen.onboarding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import cyvatix.profile.auth.impl.ui.AuthFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import ru.cyvatix.base.R;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.ui.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {

    @Test
    public void nextOnTheLastPageClosesOnboardingForGood() {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        int pages = pager.getAdapter().getCount();
        // At least two pages, so the loop below has a page to move to.
        assertTrue(pages > 1);

        // Moves one page at a time from 0 to the last, idling after each move instead of jumping.
        for (int i = 0; i < pages - 1; i++) {
            pager.setCurrentItem(i + 1);
            ShadowLooper.idleMainLooper();
        }
        // Reaching the last page alone leaves the flag unset; only the next press sets it.
        assertFalse(AppComponent.Companion.get().appPreferences().getOnboardingShown().get());
        activity.findViewById(R.id.nextButton).performClick();

        assertTrue(AppComponent.Companion.get().appPreferences().getOnboardingShown().get());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logInOpensTheSignInScreenOverTheMainScreen() {
        // Onboarding is not marked shown here, so setting up MainActivity starts it; the captured
        // intent is that launch.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        Intent onboarding = Shadows.shadowOf(main.get()).getNextStartedActivity();
        // Pausing and stopping MainActivity, as when onboarding covers it, lets the later restart
        // run its return path.
        main.pause().stop();

        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class, onboarding).setup().get();
        activity.findViewById(R.id.loginButton).performClick();
        // Finishing onboarding and bringing the main activity back through restart, start and
        // resume plays out returning from it; the log-in request has to show its effect there.
        activity.finish();
        main.restart().start().resume();
        ShadowLooper.idleMainLooper();

        assertTrue(main.get().getSupportFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof AuthFragment && fragment.isVisible()));
    }
}
