/*
 * Walks the find-ticket flow through its UI, starting from the profile home. Each step fragment
 * sits two child managers deep under the feature fragment, so step resolves it on every call.
 * Before the test acts, await checks for both the expected step type and a created view, because
 * the helpers call requireView. Clicks and text entry are followed by running the main looper, so
 * each action's posted work is done before the next check.
 */
package cyvatix.profile.findticket;

import static cyvatix.flights.booking.assisted.AssistedFlow.await;
import static cyvatix.flights.booking.assisted.AssistedFlow.currentScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cyvatix.profile.findticket.ui.chooseseller.ChooseSellerFragment;
import cyvatix.profile.findticket.ui.emailaccuracy.EmailAccuracyFragment;
import cyvatix.profile.findticket.ui.instruction.InstructionFragment;
import cyvatix.profile.findticket.ui.isallchecked.IsAllCheckedFragment;
import cyvatix.profile.findticket.ui.sellerwarning.SellerWarningFragment;
import cyvatix.profile.home.ProfileHomeFlow;
import cyvatix.profile.home.ProfileHomeItem;
import ru.cyvatix.StandInServerApplication;

/**
 * Job 5 from the app's start: the profile home's support row opens find-ticket; got nothing, the
 * email was right, the seller is searched (an unknown name leads to the seller warning, an alias
 * finds it), and its instruction from the stand-in helpdesk copies the order number and is sent to
 * an email once the email is good.
 */
@RunWith(org.robolectric.RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class FindTicketTest {

    @Test
    public void findsTheSellersInstructionAndSendsItByEmail() throws InterruptedException {
        ProfileHomeFlow.openProfileHome();
        // The find-ticket row is in the profile home's contact section.
        ProfileHomeFlow.section(ProfileHomeItem.CONTACT_US).findViewById(R.id.profileFindTicket).performClick();
        // The view check matters because click calls requireView, which would throw before the
        // view exists.
        await(() -> step() instanceof IsAllCheckedFragment && step().getView() != null);
        click(R.id.gotNothingButton);
        await(() -> step() instanceof EmailAccuracyFragment && step().getView() != null);
        click(R.id.correctEmailButton);
        // The seller list has loaded once the "Fly Shop" row appears.
        await(() -> step() instanceof ChooseSellerFragment && row("Fly Shop") != null);

        // A name that matches no seller leaves the "not listed" row to choose.
        search("nowhere air");
        row("My seller is not listed").performClick();
        await(() -> step() instanceof SellerWarningFragment && step().getView() != null);
        // Confirming the warning returns to the seller list.
        click(R.id.warningOkButton);
        await(() -> step() instanceof ChooseSellerFragment && row("My seller is not listed") != null);

        // The alias finds Sky Tickets Agency and filters Fly Shop out.
        search("skytix");
        await(() -> row("Fly Shop") == null && row("Sky Tickets Agency") != null);
        row("Sky Tickets Agency").performClick();
        // Lets the selection take effect before the next button is clicked.
        idle();
        click(R.id.nextButton);
        // The instruction is ready once its scroll view becomes visible.
        await(() -> step() instanceof InstructionFragment
                && step().requireView().findViewById(R.id.nestedScrollView).getVisibility() == View.VISIBLE);

        click(R.id.copyOrderNumberButton);
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        // The order number copied from the instruction is expected as the clipboard's first item.
        assertEquals("SKY-2027-0412", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(R.id.requestInstructionButton);
        // An address without a dot in its domain is rejected, and the error shows on the input
        // layout.
        sendTo("me@mail");
        TextInputLayout email = step().requireView().findViewById(R.id.emailTextInputLayout);
        assertEquals("This does not look like an email", String.valueOf(email.getError()));
        // A well-formed address sends the instruction and clears the error.
        sendTo("me@mail.example");
        await(() -> "The instruction went to me@mail.example".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(email.getError() == null);
    }

    /**
     * Returns null at any level that is not ready yet, so conditions passed to await can call it
     * before the flow's screen exists.
     */
    private static Fragment step() {
        // The feature fragment, its container host and the host's primary navigation fragment are
        // looked up in that order.
        Fragment feature = currentScreen();
        if (!(feature instanceof FindTicketFeatureFragment)) return null;
        Fragment host = feature.getChildFragmentManager().findFragmentById(R.id.container_view);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void click(int id) {
        step().requireView().findViewById(id).performClick();
        idle();
    }

    private static void search(String text) {
        ((EditText) step().requireView().findViewById(R.id.searchEditText)).setText(text);
        idle();
    }

    private static void sendTo(String text) {
        ((EditText) step().requireView().findViewById(R.id.emailTextInputEditText)).setText(text);
        // sendTo reuses click, so the send also runs the looper afterwards.
        click(R.id.sendInstructionButton);
    }

    /** The seller list's row showing [text], or null. */
    private static View row(String text) {
        // Only rows attached to the list at that moment are checked, so a row scrolled out of view
        // is reported as null.
        RecyclerView list = step().requireView().findViewById(R.id.sellersRecyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        // A TextView matches only when its whole text equals the given text, not part of it.
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Runs main-looper tasks that fall due within the next second.
     */
    private static void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
