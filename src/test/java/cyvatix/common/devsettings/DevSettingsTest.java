/*
 * Exercises the developer settings overlay and checks what its choices change outside the screen.
 * A typed search host is stored and displayed. A picked explore or trap host changes where
 * requests from clients built by NetworkModule go. Flagr variants that are added, edited and
 * deleted show up in the flagr repository and storage. Feature flags can be forced on, off or back
 * to their default. Each test launches the app and opens the overlay through the router. From
 * there it taps views, after the click helper advances the looper a second so delayed work has
 * run. It waits on lists until they reach an exact row count. sentUrl reveals a client's final
 * request URL through an interceptor that answers locally.
 */
package cyvatix.common.devsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdelia.core.featureflags.FeatureFlag;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.feature.featureflags.FeatureFlagsFragment;

import cyvatix.common.devsettings.host.ui.HostSelectorFragment;
import cyvatix.common.devsettings.ui.DevSettingsFragment;
import cyvatix.common.flagr.domain.model.Flag;
import cyvatix.common.flagr.domain.model.Variant;
import cyvatix.common.flagr.domain.storage.FlagrStorage;
import cyvatix.common.flagr.settings.ui.FlagrSettingsFragment;
import cyvatix.flights.booking.assisted.AssistedFlow;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.NetworkModule;
import ru.cyvatix.preferences.DevSettings;

/**
 * The developer settings screen (opened as the profile's developer row opens it, an overlay):
 * the explore and trap API host selectors, whose choice the APIs' clients follow, and the flagr
 * settings, whose flags the app's flag reads get.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class DevSettingsTest {

    /**
     * Used by both explore checks; only the scheme and host are expected to change, while path and
     * query stay.
     */
    private static final String EXPLORE_URL = "https://mobile-explore.travel.example/v1/prices?origin=MOW";

    private static View openDevSettings() {
        AssistedFlow.launch();
        AppComponent.Companion.get().appRouter().openOverlay(new DevSettingsFragment(), true, false);
        ShadowLooper.idleMainLooper();
        // The overlay just opened is the router's current overlay, and its view is the screen the
        // tests search.
        return overlay().requireView();
    }

    private static Fragment overlay() {
        return AppComponent.Companion.get().appRouter().currentOverlay();
    }

    private static View click(View root, int id) {
        // Advances the main looper's clock by a second before each click, so work scheduled with a
        // delay has run and the target view is in its settled state.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View view = root.findViewById(id);
        view.performClick();
        ShadowLooper.idleMainLooper();
        return view;
    }

    private static RecyclerView list(int id, int rows) throws InterruptedException {
        RecyclerView list = overlay().requireView().findViewById(id);
        // Waits until the adapter count and the laid-out children both equal rows. Only then does
        // getChildAt(i) for these short lists line up with adapter position i.
        AssistedFlow.await(() -> list.getAdapter().getItemCount() == rows && list.getChildCount() == rows);
        return list;
    }

    /** Where a request to [url] goes through [client] (answered locally, nothing is dialled). */
    private static HttpUrl sentUrl(OkHttpClient client, String url) throws IOException {
        // A one-element array lets the lambda below record the URL, since it cannot assign a local
        // variable.
        HttpUrl[] sent = new HttpUrl[1];
        // Added after the client's existing application interceptors, so it sees the request only
        // after they have rewritten it. It never calls proceed, and its canned 200 reply means
        // nothing reaches the network.
        OkHttpClient capturing = client.newBuilder().addInterceptor(chain -> {
            sent[0] = chain.request().url();
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                    .message("OK").body(ResponseBody.create("", (MediaType) null)).build();
        }).build();
        // The synchronous execute runs the interceptor chain before returning; close releases the
        // empty body.
        capturing.newCall(new Request.Builder().url(url).build()).execute().close();
        return sent[0];
    }

    @Test
    public void aSearchHostTypedInItsDialogIsSavedAndShown() {
        View devSettings = openDevSettings();
        click(devSettings, R.id.llChangeSearchHost);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.search_host_edittext)).setText("search.local.example");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The typed host is both stored in the developer settings and echoed in the screen's
        // custom search host text.
        assertEquals("search.local.example", AppComponent.Companion.get().devSettings().getCustomSearchHost().get());
        assertEquals("search.local.example", ((TextView) devSettings.findViewById(R.id.tvCustomSearchHost)).getText().toString());
    }

    @Test
    public void aPredefinedExploreHostIsPickedAndTheExploreClientFollowsIt() throws Exception {
        View devSettings = openDevSettings();
        DevSettings settings = AppComponent.Companion.get().devSettings();
        NetworkModule module = new NetworkModule();
        // The client is built once from the same settings instance the screen writes to; the later
        // checks show it follows every change without being rebuilt.
        OkHttpClient explore = module.provideExploreOkHttpClient(
                module.provideExploreOkHttpClientBuilder(new OkHttpClient.Builder(), settings));
        click(devSettings, R.id.openExploreApiHostSelectorButton);
        assertTrue(overlay() instanceof HostSelectorFragment);

        // custom row, then the default host (checked while nothing is stored) and the proxy
        RecyclerView hosts = list(cyvatix.common.devsettings.host.R.id.recyclerView, 3);
        RadioButton byDefault = hosts.getChildAt(1).findViewById(cyvatix.common.devsettings.host.R.id.predefinedHostRadioButton);
        RadioButton proxy = hosts.getChildAt(2).findViewById(cyvatix.common.devsettings.host.R.id.predefinedHostRadioButton);
        assertTrue(byDefault.isChecked());
        // While the default host is checked, requests go out with their own scheme and host
        // unchanged.
        assertEquals("https://mobile-explore.travel.example/v1/prices?origin=MOW", sentUrl(explore, EXPLORE_URL).toString());

        proxy.performClick();
        ShadowLooper.idleMainLooper();
        // Picking the proxy row stores its full URL, scheme included, as the explore host.
        assertEquals("http://explore-proxy.dev.travel.example", settings.getExploreHost().get());
        // The stored proxy replaces scheme and host, including the switch from https to http,
        // while the path and query are kept.
        assertEquals("http://explore-proxy.dev.travel.example/v1/prices?origin=MOW", sentUrl(explore, EXPLORE_URL).toString());
        assertEquals("http://explore-proxy.dev.travel.example",
                ((TextView) devSettings.findViewById(R.id.exploreCurrentHostTextView)).getText().toString());

        // the default host is stored as no override: requests go out unchanged
        RadioButton defaultAgain = list(cyvatix.common.devsettings.host.R.id.recyclerView, 3).getChildAt(1).findViewById(cyvatix.common.devsettings.host.R.id.predefinedHostRadioButton);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        defaultAgain.performClick();
        ShadowLooper.idleMainLooper();
        // Choosing the default stores an empty string, not the default host itself.
        assertEquals("", settings.getExploreHost().get());
        assertEquals("https://mobile-explore.travel.example/v1/prices?origin=MOW", sentUrl(explore, EXPLORE_URL).toString());
        // The expected hint comes from the fragment's own createHostHint for an empty host, so the
        // test doesn't fix the hint's wording.
        assertEquals(new DevSettingsFragment().createHostHint(""),
                ((TextView) devSettings.findViewById(R.id.exploreCurrentHostTextView)).getText().toString());
    }

    @Test
    public void aCustomTrapHostIsTypedThenPickedAndEditedWhilePicked() throws Exception {
        View devSettings = openDevSettings();
        DevSettings settings = AppComponent.Companion.get().devSettings();
        // The trap client is built directly from the settings, so it reads the same stored trap
        // host the screen writes.
        OkHttpClient trap = new NetworkModule().provideTrapOkHttpClient(new OkHttpClient.Builder(), settings);
        click(devSettings, R.id.openTrapApiHostSelectorButton);

        // Row 0 of the three rows is the custom host row, holding both its radio button and its
        // text field.
        View custom = list(cyvatix.common.devsettings.host.R.id.recyclerView, 3).getChildAt(0);
        RadioButton customButton = custom.findViewById(cyvatix.common.devsettings.host.R.id.customHostRadioButton);
        EditText customHost = custom.findViewById(cyvatix.common.devsettings.host.R.id.customHostEditText);
        // The custom radio button starts disabled while no custom host has been typed.
        assertTrue(!customButton.isEnabled());
        customHost.setText(" trap.local.example ");
        ShadowLooper.idleMainLooper();
        // The stored custom host is trimmed: the surrounding spaces are dropped.
        assertEquals("trap.local.example", settings.getCustomTrapHost().get());
        // Typing only saves the custom host; the trap host in use stays empty until the custom row
        // is picked.
        assertEquals("", settings.getTrapHost().get());

        // The button becomes enabled only after the typed host is handled, so this waits for it
        // instead of clicking at once.
        AssistedFlow.await(customButton::isEnabled);
        customButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("trap.local.example", settings.getTrapHost().get());
        // a host without a scheme is taken as https; path and query stay
        assertEquals("https://trap.local.example/api/v1/traps?id=7",
                sentUrl(trap, "https://trap-api.travel.example/api/v1/traps?id=7").toString());

        // typing while the custom host is picked changes the picked host too
        customHost.setText("http://trap2.local.example");
        ShadowLooper.idleMainLooper();
        // Because the custom row is the one picked, the new text becomes the trap host at once,
        // kept with its http scheme.
        assertEquals("http://trap2.local.example", settings.getTrapHost().get());
        assertEquals("http://trap2.local.example/api/v1/traps?id=7",
                sentUrl(trap, "https://trap-api.travel.example/api/v1/traps?id=7").toString());
    }

    @Test
    public void aFlagrFlagIsAddedEditedAndDeletedAndTheAppsFlagReadsGetIt() throws Exception {
        View devSettings = openDevSettings();
        click(devSettings, R.id.tvFlagrSettings);
        assertTrue(overlay() instanceof FlagrSettingsFragment);
        list(cyvatix.common.flagr.settings.R.id.recyclerView, 1); // "no flags"

        click(overlay().requireView(), cyvatix.common.flagr.settings.R.id.addFlagButton);
        // The editor's three rows are the flag key, the variant key and the attachment section.
        RecyclerView fields = list(cyvatix.common.flagr.settings.R.id.recyclerView, 3);
        ((EditText) fields.getChildAt(0).findViewById(cyvatix.common.flagr.settings.R.id.editText)).setText("search_v3");
        View editor = overlay().requireView();
        click(editor, cyvatix.common.flagr.settings.R.id.saveButton);
        // Saving with only the flag key is refused, and the toast asks for the variant key.
        assertEquals("Enter the variant key", ShadowToast.getTextOfLatestToast());

        ((EditText) fields.getChildAt(1).findViewById(cyvatix.common.flagr.settings.R.id.editText)).setText("on");
        // The attachment row's add button appends one key/value entry to its nested list.
        click(fields.getChildAt(2), cyvatix.common.flagr.settings.R.id.addButton);
        RecyclerView attachment = fields.getChildAt(2).findViewById(cyvatix.common.flagr.settings.R.id.recyclerView);
        AssistedFlow.await(() -> attachment.getChildCount() == 1);
        ((EditText) attachment.getChildAt(0).findViewById(cyvatix.common.flagr.settings.R.id.keyEditText)).setText("limit");
        click(editor, cyvatix.common.flagr.settings.R.id.saveButton);
        // An entry with a key but no value is refused, so the flag cannot be saved half-filled.
        assertEquals("Every attachment entry needs a key and a value", ShadowToast.getTextOfLatestToast());
        ((EditText) attachment.getChildAt(0).findViewById(cyvatix.common.flagr.settings.R.id.valueEditText)).setText("5");
        // With every field filled, saving stores the variant and closes the editor back to the
        // flag list.
        click(editor, cyvatix.common.flagr.settings.R.id.saveButton);

        assertTrue(overlay() instanceof FlagrSettingsFragment);
        // requestSingle from the app's flagr repository returns the stored variant, which shows
        // that the app's flag reads get the edited flag.
        Variant variant = AppComponent.Companion.get().flagrRepository().requestSingle(new Flag("search_v3")).blockingGet();
        assertEquals(new Variant("search_v3", "on", Collections.singletonMap("limit", "5")), variant);

        // the list: "remove all", then the flag; tapping the flag edits it
        RecyclerView flags = list(cyvatix.common.flagr.settings.R.id.recyclerView, 2);
        View flagRow = flags.getChildAt(1);
        assertEquals("search_v3", ((TextView) flagRow.findViewById(cyvatix.common.flagr.settings.R.id.flagKey)).getText().toString());
        // The flag row lists its attachment as "key -> value".
        assertEquals("limit -> 5", ((TextView) flagRow.findViewById(cyvatix.common.flagr.settings.R.id.attachment)).getText().toString());
        // Tapping the row opens the same editor, filled in with the stored values.
        click(flagRow, cyvatix.common.flagr.settings.R.id.container);
        RecyclerView editFields = list(cyvatix.common.flagr.settings.R.id.recyclerView, 3);
        EditText variantKey = editFields.getChildAt(1).findViewById(cyvatix.common.flagr.settings.R.id.editText);
        assertEquals("on", variantKey.getText().toString());
        variantKey.setText("off");
        click(overlay().requireView(), cyvatix.common.flagr.settings.R.id.saveButton);
        // Editing the variant key replaces the stored variant for the same flag.
        assertEquals("off", AppComponent.Companion.get().flagrRepository()
                .requestSingle(new Flag("search_v3")).blockingGet().getKey());

        click(list(cyvatix.common.flagr.settings.R.id.recyclerView, 2).getChildAt(1), cyvatix.common.flagr.settings.R.id.deleteButton);
        // Deleting the only flag empties the storage, and the list falls back to its single "no
        // flags" row.
        assertTrue(AppComponent.Companion.get().flagrStorage().getAll().isEmpty());
        list(cyvatix.common.flagr.settings.R.id.recyclerView, 1);
    }

    @Test
    public void removeAllClearsEveryFlagrFlag() throws Exception {
        FlagrStorage storage = AppComponent.Companion.get().flagrStorage();
        View devSettings = openDevSettings();
        // Two flags are stored before the list opens: b_flag first, then a_flag.
        storage.put(new Variant("b_flag", "on", Collections.emptyMap()));
        storage.put(new Variant("a_flag", "control", Collections.emptyMap()));
        click(devSettings, R.id.tvFlagrSettings);

        RecyclerView flags = list(cyvatix.common.flagr.settings.R.id.recyclerView, 3);
        // a_flag sits in the first flag row although it was stored second, so the list is not in
        // insertion order.
        assertEquals("a_flag", ((TextView) flags.getChildAt(1).findViewById(cyvatix.common.flagr.settings.R.id.flagKey)).getText().toString());
        // Row 0 is the "remove all" row; its button deletes every stored flag in one step.
        click(flags.getChildAt(0), cyvatix.common.flagr.settings.R.id.removeAllButton);
        assertTrue(storage.getAll().isEmpty());
        list(cyvatix.common.flagr.settings.R.id.recyclerView, 1);
    }

    @Test
    public void aFeatureFlagIsForcedOnOrOffAndBackToItsDefault() {
        View devSettings = openDevSettings();
        FeatureFlagsRepository repository = AppComponent.Companion.get().featureFlagsRepository();
        // The unforced value is captured before any forcing, so the return to default can be
        // compared against it.
        boolean byDefault = repository.isEnabled(FeatureFlag.SEARCH_V2);
        click(devSettings, R.id.tvFeatureFlags);
        View flags = overlay().requireView();

        // Each choice is found by a tag of the form "FLAG:state". The repository answers the
        // forced value right after the click.
        flags.findViewWithTag("SEARCH_V2:on").performClick();
        assertTrue(repository.isEnabled(FeatureFlag.SEARCH_V2));
        flags.findViewWithTag("SEARCH_V2:off").performClick();
        assertFalse(repository.isEnabled(FeatureFlag.SEARCH_V2));
        flags.findViewWithTag("SEARCH_V2:default").performClick();
        // The default choice drops the forced value, so the repository answers as it did before.
        assertEquals(byDefault, repository.isEnabled(FeatureFlag.SEARCH_V2));

        // a configuration change recreates the screen, which keeps its dependencies
        overlay().requireActivity().recreate();
        ShadowLooper.idleMainLooper();
        // After recreation, the current overlay must again be the feature flags screen, with its
        // view created.
        assertTrue(overlay() instanceof FeatureFlagsFragment && overlay().getView() != null);
    }
}
