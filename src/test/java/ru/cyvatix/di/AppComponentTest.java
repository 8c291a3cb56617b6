/*
 * Exercises the application's dependency graph as the started app sees it. Preferences written
 * through the component must be readable from the default shared-preferences file, and
 * feature-flag overrides must be ignored in a non-debug build. Remote config and the app region
 * must reach their repositories, and the hotels side's feedback mail must be built by the app's
 * composer. Every test reaches the graph through AppComponent.Companion.get().
 */
package ru.cyvatix.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.calbelor.core.email.composer.FeedbackEmailComposer;
import com.calbelor.core.email.di.CoreFeedbackEmailComponent;
import com.ixdelia.core.featureflags.FeatureFlag;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import cyvatix.common.preferences.AppPreferences;
import cyvatix.common.preferences.AppPreferencesImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.cyvatix.CyvatixApplication;

@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {

    @Test
    public void theStartedAppKeepsPreferencesOnRealStorage() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CyvatixApplication);
        AppPreferences preferences = AppComponent.Companion.get().appPreferences();
        // With nothing stored yet, the first-launch flag reads true.
        assertTrue(preferences.getFirstLaunch().get());

        preferences.getFirstLaunch().set(false);
        preferences.getCurrency().set("BYR");

        // A second instance over the file named by the package name plus "_preferences" sees both
        // writes, which proves the component stores into that same file. The currency written as
        // "BYR" comes back as "byn".
        AppPreferences fresh = new AppPreferencesImpl(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getPackageName() + "_preferences");
        assertFalse(fresh.getFirstLaunch().get());
        assertEquals("byn", fresh.getCurrency().get());
    }

    @Test
    public void featureFlagOverridesCountOnlyInDebugBuilds() {
        AppComponent component = AppComponent.Companion.get();
        FeatureFlagsRepository flags = component.featureFlagsRepository();
        assertFalse(flags.isEnabled(FeatureFlag.SEARCH_V2));

        component.featureFlagsDefaultValueStorage().set(FeatureFlag.SEARCH_V2, true);
        component.featureFlagsOverriddenValueStorage().set(FeatureFlag.SEARCH_V2, false);

        // The override says false, yet the flag is still enabled: outside a debug build the
        // override is not consulted, and the default value true decides.
        assertFalse(component.appBuildInfo().getDebug());
        assertTrue(flags.isEnabled(FeatureFlag.SEARCH_V2));
    }

    @Test
    public void remoteConfigAndRegionReachTheAppThroughTheGraph() {
        AppComponent component = AppComponent.Companion.get();
        assertEquals("203.0.113.3", component.remoteConfigRepository().staticIpsMap().get("flights.example"));
        assertTrue(component.remoteConfigRepository().priorityRegions().contains("KZ"));

        // The region is stored as "by" and reported upper-cased as "BY" by the locale repository.
        component.appPreferences().getAppRegion().set("by");
        assertEquals("BY", component.localeRepository().getCurrentRegion());
    }

    @Test
    public void theHotelsSideMailsSupportThroughTheAppsComposer() {
        FeedbackEmailComposer composer = CoreFeedbackEmailComponent.Companion.get().feedbackEmailComposer();
        // The subject gets a parenthesised suffix after the given text, and the body appends the
        // app's info message after the user's text.
        Intent intent = composer.prepareEmailIntentWithoutChooser("Help", null, "It broke", true);

        assertEquals("android@support.example", intent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(intent.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Help ("));
        String body = intent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body.startsWith("It broke"));
        assertTrue(body.contains(RuntimeEnvironment.getApplication().getString(ru.cyvatix.core.R.string.text_mail_info_message)));
    }
}
