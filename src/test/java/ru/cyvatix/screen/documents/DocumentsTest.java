/*
 * Walks the documents flow from the profile home under Robolectric. It opens the documents list,
 * taps the add row, fills and saves DocumentCreationActivity, then reopens the saved row to edit
 * it and finally removes it. The list's started activities are only recorded, so openForm takes
 * the recorded intent and builds the form itself. row forces a layout of the RecyclerView so its
 * view holders exist. Every wait uses AssistedFlow.await, and the item count tracks each change
 * from three to four and back.
 */
package ru.cyvatix.screen.documents;

import static cyvatix.flights.booking.assisted.AssistedFlow.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import cyvatix.flights.booking.assisted.AssistedFlow;
import cyvatix.profile.home.ProfileHomeFlow;
import cyvatix.profile.home.ProfileHomeItem;
import cyvatix.profile.home.documents.DocumentsFragment;
import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.base.R;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.navigation.ProfileTab;
import ru.cyvatix.repositories.countries.Country;
import ru.cyvatix.screen.documents.view.DocumentCreationActivity;
import ru.cyvatix.ui.views.TextInputLayout;

/**
 * Job 2 from the app's start: the profile home's documents row opens the documents list, which adds a
 * Russian's international passport
 * (a wrong number shows its error first), lists it, edits its last name and removes it.
 */
@RunWith(org.robolectric.RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class DocumentsTest {

    @Test
    public void documentIsAddedListedEditedAndRemoved() throws InterruptedException {
        FragmentActivity main = ProfileHomeFlow.openProfileHome();
        ProfileHomeFlow.section(ProfileHomeItem.DOCUMENTS).performClick();
        // Waits for both the fragment and its view, since requireView below throws while the view
        // is missing.
        await(() -> AssistedFlow.currentScreen() instanceof DocumentsFragment && AssistedFlow.currentScreen().getView() != null);
        View documents = AssistedFlow.currentScreen().requireView();
        RecyclerView list = documents.findViewById(R.id.rvDocumentsRecycler);
        // The signed-out header, "add document" and the help note.
        await(() -> count(list) == 3);

        // Before the save, position 1 is the add row; after it, the same position holds the new
        // document.
        row(list, 1).performClick();
        FragmentActivity form = openForm(main);
        // Assumes the nationality dialog lists countries in the repository's order, so the index
        // found there selects RU.
        pick(form, R.id.etNationality, countryIndex("RU"));
        pick(form, R.id.etDocumentType, 1); // international passport
        type(form, R.id.etLastName, "IVANOV");
        type(form, R.id.etFirstName, "IVAN");
        type(form, R.id.etSecondName, "IVANOVICH");
        type(form, R.id.etBirthday, "01.02.1990");
        form.findViewById(R.id.btnMale).performClick();
        // A five-digit number is too short for this type, so save must set the field's error and
        // leave the form open.
        type(form, R.id.etDocumentNumber, "75123");
        type(form, R.id.etDocumentDate, "01.04.2030");
        form.findViewById(R.id.btnSave).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(((TextInputLayout) form.findViewById(R.id.etDocumentNumber)).getError());
        assertFalse(form.isFinishing());

        type(form, R.id.etDocumentNumber, "751234567");
        form.findViewById(R.id.btnSave).performClick();
        // A valid number lets save finish the form, after which the list grows to four items.
        await(form::isFinishing);
        await(() -> count(list) == 4);
        assertEquals("IVANOV IVAN", ((TextView) row(list, 1).findViewById(R.id.tvName)).getText().toString());
        // The row shows last and first name, then the type with its number; the middle name is not
        // shown.
        assertEquals("International passport 751234567",
                ((TextView) row(list, 1).findViewById(R.id.tvDocument)).getText().toString());

        row(list, 1).performClick();
        FragmentActivity edit = openForm(main);
        // The edit form fills asynchronously, so typing waits until the stored number appears.
        await(() -> "751234567".equals(text(edit, R.id.etDocumentNumber)));
        type(edit, R.id.etLastName, "PETROV");
        edit.findViewById(R.id.btnSave).performClick();
        await(edit::isFinishing);
        await(() -> "PETROV IVAN".equals(((TextView) row(list, 1).findViewById(R.id.tvName)).getText().toString()));

        // Removal goes through with no dialog handled here; the count simply returns to three.
        row(list, 1).findViewById(R.id.btnRemove).performClick();
        await(() -> count(list) == 3);
    }

    private static int count(RecyclerView list) {
        // Returning -1 when there is no adapter lets the awaits keep polling instead of failing on
        // null.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static View row(RecyclerView list, int position) {
        // Measures and lays the list out at a fixed 1080 by 1920 so holders exist;
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, and
        // this method then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Advances the main looper by one second of its clock, so work posted by the layout runs.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The document form that the list started. */
    private static FragmentActivity openForm(FragmentActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Fails at once if the list started anything other than the document form.
        assertEquals(DocumentCreationActivity.class.getName(), intent.getComponent().getClassName());
        FragmentActivity form = Robolectric.buildActivity(DocumentCreationActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return form;
    }

    private static int countryIndex(String code) {
        int index = 0;
        for (Country country : AppComponent.Companion.get().countryRepository().getCountries()) {
            // The index follows the repository's iteration order, and an unknown code throws an
            // AssertionError rather than returning -1.
            if (country.getCode().equals(code)) return index;
            index++;
        }
        throw new AssertionError("no country " + code);
    }

    /** Taps the picker field [id] and picks its option [index]. */
    private static void pick(FragmentActivity form, int id, int index) {
        TextInputLayout field = form.findViewById(id);
        // The form's click listeners let one click through each half second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Clicking the field's EditText opens the options as an AlertDialog, which is then read as
        // the latest dialog shown.
        field.getEditText().performClick();
        ShadowLooper.idleMainLooper();
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick needs a row view, built here from the adapter, and gets the index as
        // both position and id.
        options.performItemClick(options.getAdapter().getView(index, null, options), index, index);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Writes the text directly through TextInputLayout.setText rather than simulating key presses.
     */
    private static void type(FragmentActivity form, int id, String text) {
        ((TextInputLayout) form.findViewById(id)).setText(text);
    }

    private static String text(FragmentActivity form, int id) {
        // String.valueOf turns a null text into the string "null", so the comparisons never throw.
        return String.valueOf(((TextInputLayout) form.findViewById(id)).getText());
    }
}
