/*
 * Drives the hotels app's profile tab through its real views. The static component accessors are
 * used to read preferences and the current search. openProfile clicks the profile tab and waits
 * for its rows. row lays a list out at 1000 by 4000 and finds a child by a descendant TextView's
 * exact text, and rowValue reads that row's value view. Currency changes go through pickCurrency;
 * whether a prompt follows depends on whether a search is running. Started activities are taken
 * one at a time from the activity's shadow, which is how the store link and the email chooser are
 * checked.
 */
package com.calbelor.ui.screen.search;

import static cyvatix.flights.booking.assisted.AssistedFlow.await;
import static cyvatix.flights.booking.assisted.AssistedFlow.currentOverlay;
import static cyvatix.flights.booking.assisted.AssistedFlow.currentScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.calbelor.core.profile.di.CoreProfileComponent;
import com.calbelor.core.rateus.config.ControlType;
import com.calbelor.core.rateus.config.EmojiType;
import com.calbelor.core.rateus.config.RateMode;
import com.calbelor.core.rateus.config.RateUsConfig;
import com.calbelor.dependencies.navigator.ProfileFeatureNavigatorImpl;
import com.calbelor.feature.profile.R;
import com.calbelor.feature.profile.aboutus.AboutUsFragment;
import com.calbelor.feature.profile.currency.CurrencyFragment;
import com.calbelor.feature.profile.license.LicenseFragment;
import com.calbelor.feature.profile.main.ProfileFragment;
import com.calbelor.rateus.RateUsDialogFragment;
import com.calbelor.sdk.di.CalbelorSdkComponent;
import com.calbelor.sdk.model.Search;

import cyvatix.flights.booking.assisted.AssistedFlow;
import cyvatix.profile.auth.impl.ui.AuthFragment;
import ru.cyvatix.HotelsAppStandInServerApplication;

/**
 * The hotels profile tab of the hotels app: currency (a change while a search runs asks to
 * restart it, in the new currency), units, prices per night or per stay, about and the licence,
 * sign-in (the app's stand-in sign-in screen) and rate us as the config's mode says.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HotelsAppStandInServerApplication.class)
public class HotelsProfileTest {

    @Test
    public void currencyChangeDuringASearchAsksToRestartItInTheNewCurrency() throws InterruptedException {
        // searchMoscow leaves a running search. Waiting for a Results value makes sure the
        // repository holds one before the currency changes.
        HotelsResultsListTest.searchMoscow();
        await(() -> search() instanceof Search.Results);
        // The activity is taken from the current screen, which is the search screen.
        RecyclerView profile = openProfile(AssistedFlow.currentScreen().requireActivity());
        pickCurrency(profile, "EUR");
        // The latest dialog shown is the restart prompt. It is cast to AlertDialog to reach its
        // positive button.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming restarts the search. The new search params hold the currency in lower case,
        // while the row shows "EUR".
        await(() -> "eur".equals(search().getInitialData().getSearchParams().getAdditionalData().getCurrency()));
        assertEquals("EUR", rowValue(profile, "Currency"));
    }

    @Test
    public void currencyChangeWithoutASearchAsksNothing() throws InterruptedException {
        // launch gives an activity with no search running, so a currency pick should need no
        // prompt.
        RecyclerView profile = openProfile(AssistedFlow.launch());
        pickCurrency(profile, "RUB");
        assertEquals("RUB", CoreProfileComponent.Companion.get().profilePreferences().getCurrency().get());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Passes whether no dialog was ever shown or the latest one is already closed.
        assertTrue(dialog == null || !dialog.isShowing());
    }

    @Test
    public void unitsPricesAboutLicenceAndSignIn() throws InterruptedException {
        RecyclerView profile = openProfile(AssistedFlow.launch());
        // The units label is captured and the test only checks that it changed, so it does not
        // depend on which unit is the default.
        String units = rowValue(profile, "Distance units");
        row(profile, "Distance units").performClick();
        await(() -> !units.equals(rowValue(profile, "Distance units")));
        assertEquals("Per night", rowValue(profile, "Prices"));
        row(profile, "Prices").performClick();
        await(() -> "For the whole stay".equals(rowValue(profile, "Prices")));
        // "For the whole stay" is stored as false in getTotalPricePerNight.
        assertEquals(false, CoreProfileComponent.Companion.get().profilePreferences().getTotalPricePerNight().get());

        row(profile, "About us").performClick();
        await(() -> currentOverlay() instanceof AboutUsFragment && currentOverlay().getView() != null);
        currentOverlay().requireView().findViewById(R.id.licenseView).performClick();
        await(() -> currentOverlay() instanceof LicenseFragment && currentOverlay().getView() != null);
        String licence = ((TextView) currentOverlay().requireView().findViewById(R.id.licenseView)).getText().toString();
        assertTrue(licence, licence.contains("Open source libraries keep their own licences."));

        // Two back calls close the licence screen and then the about screen. The wait confirms no
        // overlay is left.
        ru.cyvatix.di.AppComponent.Companion.get().appRouter().back();
        ru.cyvatix.di.AppComponent.Companion.get().appRouter().back();
        await(() -> currentOverlay() == null);
        row(profile, "Log in").findViewById(R.id.loginButton).performClick();
        await(() -> currentOverlay() instanceof AuthFragment);
    }

    @Test
    public void rateUsFollowsTheRateMode() throws InterruptedException {
        FragmentActivity activity = AssistedFlow.launch();
        RecyclerView profile = openProfile(activity);
        // the default config's mode is OFF: straight to the store
        row(profile, "Rate us").performClick();
        // In the default OFF mode the click starts an intent whose data is the store link for the
        // app's own package.
        assertEquals("market://details?id=" + activity.getPackageName(), nextStarted(activity).getDataString());

        // SMART: a 3 goes to a feedback email, DIRECT: to the store
        new ProfileFeatureNavigatorImpl().openRateUsDialog(new RateUsConfig(RateMode.SMART, ControlType.BUTTONS, EmojiType.STARS, false));
        await(() -> currentOverlay() instanceof RateUsDialogFragment && currentOverlay().getView() != null);
        currentOverlay().requireView().findViewById(com.calbelor.rateus.R.id.starsRateView).findViewById(com.calbelor.rateus.R.id.rate3).performClick();
        // Idling lets the click's work run, so the started intent is recorded before it is read.
        ShadowLooper.idleMainLooper();
        Intent email = nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, email.getAction());
        // The chooser wraps an email intent whose subject starts with the given rating.
        assertTrue(((Intent) email.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_SUBJECT).startsWith("My rating: 3 stars"));
        await(() -> currentOverlay() == null);

        new ProfileFeatureNavigatorImpl().openRateUsDialog(new RateUsConfig(RateMode.DIRECT, ControlType.BUTTONS, EmojiType.FACES, true));
        await(() -> currentOverlay() instanceof RateUsDialogFragment && currentOverlay().getView() != null);
        View dialog = currentOverlay().requireView();
        dialog.findViewById(com.calbelor.rateus.R.id.emojiRateView).findViewById(com.calbelor.rateus.R.id.rate3).performClick();
        ShadowLooper.idleMainLooper();
        // In DIRECT mode, picking 3 starts nothing by itself. It relabels the confirm button, and
        // only that button's click opens the store link.
        assertNull(nextStarted(activity));
        assertEquals("Rate in the store", ((TextView) dialog.findViewById(com.calbelor.rateus.R.id.confirmButton)).getText().toString());
        dialog.findViewById(com.calbelor.rateus.R.id.confirmButton).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("market://details?id=" + activity.getPackageName(), nextStarted(activity).getDataString());
    }

    /**
     * Returns the search stream's current value. In the awaits, instanceof is false for null, so
     * they keep polling until a Results value arrives.
     */
    private static Search search() {
        return CalbelorSdkComponent.Companion.get().searchRepository().getSearchStream().getValue();
    }

    private static RecyclerView openProfile(FragmentActivity activity) throws InterruptedException {
        activity.findViewById(com.calbelor.ui.navigation.ProfileTab.INSTANCE.getId()).performClick();
        await(() -> currentScreen() instanceof ProfileFragment && currentScreen().getView() != null);
        RecyclerView list = currentScreen().requireView().findViewById(R.id.recyclerView);
        // Waits for more than five rows, so the list is filled before any row is searched.
        await(() -> list.getAdapter().getItemCount() > 5);
        return list;
    }

    private static void pickCurrency(RecyclerView profile, String code) throws InterruptedException {
        row(profile, "Currency").performClick();
        await(() -> currentOverlay() instanceof CurrencyFragment && currentOverlay().getView() != null);
        RecyclerView currencies = currentOverlay().requireView().findViewById(R.id.currencies);
        // the data file's currencies with a rate (gbp has none)
        await(() -> currencies.getAdapter().getItemCount() == 4);
        // The currency row is matched by its code text, such as "EUR" or "RUB".
        row(currencies, code).performClick();
        await(() -> currentOverlay() == null);
    }

    /** The row of [list] that shows [text], laid out. */
    private static View row(RecyclerView list, String text) {
        // Forces a tall layout first so rows are bound as children. It then returns the first
        // child that has a TextView with exactly this text. Only bound children are searched, not
        // adapter positions. When no row matches, an AssertionError naming the text fails the
        // test.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    private static String rowValue(RecyclerView list, String title) {
        return ((TextView) row(list, title).findViewById(R.id.preferenceValueView)).getText().toString();
    }

    /**
     * Searches depth-first. Any TextView subclass, such as a Button, matches by exact text, and
     * any other leaf view returns false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView) return text.equals(((TextView) view).getText().toString());
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Each call takes the next recorded started intent off Robolectric's queue and returns null
     * once it is empty, which the DIRECT check relies on.
     */
    private static Intent nextStarted(FragmentActivity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }
}
