/*
 * Robolectric tests of the profile home's support parts. The first test waits for three FAQ
 * categories and two contacts in the contact-us section. It opens the second contact and checks
 * the started intent, expects that contact disabled while the first stays enabled, then opens the
 * first category's questions. The second test rates the app badly from the other section and
 * expects the support contacts dialog and a non-zero last rating time.
 */
package cyvatix.profile.home.support;

import static cyvatix.flights.booking.assisted.AssistedFlow.await;
import static cyvatix.flights.booking.assisted.AssistedFlow.currentScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import cyvatix.profile.R;
import cyvatix.profile.home.ProfileHomeFlow;
import cyvatix.profile.home.ProfileHomeItem;
import cyvatix.profile.home.other.rateapp.SupportContactsDialogFragment;
import cyvatix.profile.old.screen.faq.FaqCategoryFragment;
import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.di.AppComponent;

/**
 * Job 4 from the app's start (profile tab): the support section lists the stand-in server's first
 * FAQ categories, a category shows its questions and answers; a contact opens and is then locked;
 * rating the app badly offers support's contacts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class SupportTest {

    @Test
    public void faqAnswersAndContactLockedAfterUse() throws InterruptedException {
        FragmentActivity activity = ProfileHomeFlow.openProfileHome();
        // The rows fill in after the home shows, so both counts are awaited rather than read at
        // once.
        await(() -> categories().getChildCount() == 3 && contacts().getChildCount() == 2);
        assertEquals("Booking", ((TextView) categories().getChildAt(0)).getText().toString());

        contacts().getChildAt(1).performClick();
        // The next started activity is the intent the contact's click sent, and its data string is
        // what the contact opens.
        Intent opened = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("https://t.me/cyvatix_support", opened.getDataString());
        // Only the used contact is locked, so the first one must stay enabled. The state change
        // can come after the click, hence the await.
        await(() -> !contacts().getChildAt(1).isEnabled() && contacts().getChildAt(0).isEnabled());

        categories().getChildAt(0).performClick();
        await(() -> currentScreen() instanceof FaqCategoryFragment);
        LinearLayout questions = currentScreen().requireView().findViewById(R.id.faqQuestions);
        // The category shows three question rows, and the answer checked belongs to the second
        // one, at index 1.
        assertEquals(3, questions.getChildCount());
        assertEquals("The seller mails it after payment.",
                ((TextView) questions.getChildAt(1).findViewById(R.id.faqAnswer)).getText().toString());
    }

    @Test
    public void badRateIsSavedAndOffersSupport() throws InterruptedException {
        ProfileHomeFlow.openProfileHome();
        // Waits until the other section is bound, since section returns null until then.
        await(() -> ProfileHomeFlow.section(ProfileHomeItem.OTHER) != null);
        ProfileHomeFlow.section(ProfileHomeItem.OTHER).findViewById(R.id.profileRateApp).performClick();
        await(() -> AppComponent.Companion.get().appRouter().currentOverlay() != null
                && AppComponent.Companion.get().appRouter().currentOverlay().getView() != null);
        AppComponent.Companion.get().appRouter().currentOverlay().requireView().findViewById(R.id.rateAppBad).performClick();
        await(() -> AppComponent.Companion.get().appRouter().currentOverlay() instanceof SupportContactsDialogFragment);
        // A stored time of zero would mean no rating was saved, so a non-zero time shows the bad
        // rating was recorded.
        assertFalse(AppComponent.Companion.get().statsPrefsRepository().getLastAppRateTime() == 0);
    }

    private static ViewGroup categories() {
        // Looked up afresh on each call, so a rebound holder is read rather than a stale view.
        // Throws NullPointerException if the section isn't bound.
        return ProfileHomeFlow.section(ProfileHomeItem.CONTACT_US).findViewById(R.id.profileFaqCategories);
    }

    private static ViewGroup contacts() {
        // Same fresh lookup as categories, on the contacts group of the same section.
        return ProfileHomeFlow.section(ProfileHomeItem.CONTACT_US).findViewById(R.id.profileSupportContacts);
    }
}
