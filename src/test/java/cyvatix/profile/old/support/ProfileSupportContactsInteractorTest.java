/*
 * Checks that the support contacts interactor reports the last used contact for up to an hour and
 * clears it after that. The test writes the call-history preference directly with backdated times,
 * which moves past the limit without waiting.
 */
package cyvatix.profile.old.support;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cyvatix.common.preferences.AppPreferences;
import kotlin.Pair;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.repositories.supportcontacts.SupportContactsInteractor;
import ru.cyvatix.repositories.supportcontacts.SupportSocialNetworksRepository;

/** A used support contact stays locked for an hour, then its lock is cleared. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSupportContactsInteractorTest {

    /**
     * Milliseconds in a minute, used to backdate the stored time.
     */
    private static final long MINUTE = 60_000L;

    @Test
    public void contactIsLockedForAnHour() {
        AppComponent app = AppComponent.Companion.get();
        AppPreferences preferences = app.appPreferences();
        ProfileSupportContactsInteractor interactor = new ProfileSupportContactsInteractor(new SupportContactsInteractor(
                new SupportSocialNetworksRepository(app.mobileInfoService()), app.deviceDataProvider()), preferences);

        interactor.saveLastUsedSupportMethod("telegram");
        // Just after saving, the stored code is reported.
        assertEquals("telegram", interactor.getRecentUsedSupportMethodCode());

        preferences.getSupportCallHistory().set(new Pair<>("telegram", System.currentTimeMillis() - 59 * MINUTE));
        // 59 minutes ago is still within the hour, so the code is still returned.
        assertEquals("telegram", interactor.getRecentUsedSupportMethodCode());

        preferences.getSupportCallHistory().set(new Pair<>("telegram", System.currentTimeMillis() - 61 * MINUTE));
        // 61 minutes ago is past the hour, so an empty code is returned.
        assertEquals("", interactor.getRecentUsedSupportMethodCode());
        // Reading past the hour also resets the stored time to 0.
        assertEquals(0L, preferences.getSupportCallHistory().get().getSecond().longValue());
    }
}
