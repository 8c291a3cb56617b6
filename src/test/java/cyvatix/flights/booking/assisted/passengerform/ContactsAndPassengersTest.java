package cyvatix.flights.booking.assisted.passengerform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.res.Resources;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import cyvatix.flights.booking.assisted.AssistedFlow;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.base.R;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.repositories.countries.Country;

/**
 * Job 2: the booking screen's contacts and its passenger. The contacts are typed on the booking
 * screen; a tap on the passenger opens the passenger form, whose nationality and gender come from
 * lists and whose other fields are typed (the dates and the passport number through their
 * masks); saving a valid form closes it and the booking screen shows the passenger by name. A bad
 * field keeps the form open with its error on the field.
 *
 * <p>The ticket is the stand-in server's SK one-stop MOW→LED→IST of 20 March 2027 for one adult
 * (AssistedFlow.openBooking), so a Russian may travel on an international passport only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class ContactsAndPassengersTest {

    @After
    public void closeBooking() {
        AssistedFlow.closeBooking();
    }

    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void theSavedPassengerShowsOnTheBookingScreenAndTheTypedContactsStay() throws InterruptedException {
        AssistedFlow.openBooking();
        AssistedFlow.fillContacts(AssistedFlow.EMAIL, AssistedFlow.PHONE);
        assertEquals(resources.getString(R.string.assisted_booking_passenger_title, 1),
                AssistedFlow.text(AssistedFlow.passengerRow(0), R.id.nameView));

        PassengerFormFragment form = AssistedFlow.openPassengerForm(0);
        View view = form.requireView();
        AssistedFlow.chooseNationality(view, "RU");
        // Leaving Russia, a Russian flies on an international passport only: the type is set and
        // its field can't be opened.
        assertEquals(resources.getString(R.string.assisted_booking_document_type_passport),
                AssistedFlow.text(view, R.id.documentTypeInputEditText));
        assertFalse(view.findViewById(R.id.documentTypeInputLayout).isEnabled());
        AssistedFlow.chooseGender(view, true);
        AssistedFlow.type(view, R.id.lastNameInputEditText, "IVANOV");
        AssistedFlow.type(view, R.id.firstNameInputEditText, "IVAN");
        // Typed as digits: the masks put in the dots and the passport's space.
        AssistedFlow.type(view, R.id.birthDateInputEditText, "15061985");
        AssistedFlow.type(view, R.id.documentNumberInputEditText, "123456789");
        AssistedFlow.type(view, R.id.documentExpirationDateInputEditText, "01012035");
        assertEquals("15.06.1985", AssistedFlow.text(view, R.id.birthDateInputEditText));
        assertEquals("12 3456789", AssistedFlow.text(view, R.id.documentNumberInputEditText));
        assertEquals("01.01.2035", AssistedFlow.text(view, R.id.documentExpirationDateInputEditText));

        AssistedFlow.savePassengerForm();

        AssistedFlow.await(() -> "IVANOV IVAN".equals(AssistedFlow.passengerNameOrNull(0)));
        assertEquals(resources.getString(R.string.assisted_booking_passenger_type_adult),
                AssistedFlow.text(AssistedFlow.passengerRow(0), R.id.subtitleView));
        View contacts = AssistedFlow.bookingRow(R.layout.item_assisted_booking_contacts_form);
        assertEquals(AssistedFlow.EMAIL, AssistedFlow.contactField(contacts, R.id.emailTextInput).getText().toString());
        assertEquals(AssistedFlow.PHONE, AssistedFlow.contactField(contacts, R.id.phoneNumberTextInput).getText().toString());

        // Opened again, the form holds what was saved.
        View again = AssistedFlow.openPassengerForm(0).requireView();
        assertEquals(countryName("RU"), AssistedFlow.text(again, R.id.nationalityInputEditText));
        assertEquals(resources.getString(R.string.assisted_booking_document_type_passport),
                AssistedFlow.text(again, R.id.documentTypeInputEditText));
        assertEquals("IVANOV", AssistedFlow.text(again, R.id.lastNameInputEditText));
        assertEquals("IVAN", AssistedFlow.text(again, R.id.firstNameInputEditText));
        assertEquals("15.06.1985", AssistedFlow.text(again, R.id.birthDateInputEditText));
        assertEquals(resources.getString(R.string.assisted_booking_gender_male), AssistedFlow.text(again, R.id.genderInputEditText));
        assertEquals("12 3456789", AssistedFlow.text(again, R.id.documentNumberInputEditText));
        assertEquals("01.01.2035", AssistedFlow.text(again, R.id.documentExpirationDateInputEditText));
    }

    @Test
    public void aCyrillicLetterInTheLatinNameAndAnExpiredDocumentAreMarkedAndTheFormStays() throws InterruptedException {
        AssistedFlow.openBooking();
        PassengerFormFragment form = AssistedFlow.openPassengerForm(0);
        // The nationality the form starts with (the app's region): a passport of either kind takes
        // Latin names and an expiry.
        AssistedFlow.fillPassengerForm(form, null, "IVAN\u041EV" /* a Cyrillic O */, "IVAN", "15.06.1985", true,
                "123456789", "01.01.2020");

        View view = form.requireView();
        view.findViewById(R.id.saveButton).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals(resources.getString(R.string.assisted_booking_passenger_form_validation_latin_name_invalid_character),
                error(view, R.id.lastNameInputLayout));
        assertEquals(resources.getString(R.string.assisted_booking_passenger_form_validation_document_expiration_date_expired),
                error(view, R.id.documentExpirationDateInputLayout));
        assertNull(error(view, R.id.firstNameInputLayout));
        assertNull(error(view, R.id.birthDateInputLayout));
        assertNull(error(view, R.id.genderInputLayout));
        assertNull(error(view, R.id.documentNumberInputLayout));
        // Nothing saved: the form stays and the booking screen still shows an empty passenger.
        assertSame(form, AssistedFlow.currentOverlay());
        assertEquals(resources.getString(R.string.assisted_booking_passenger_title, 1),
                AssistedFlow.text(AssistedFlow.passengerRow(0), R.id.nameView));
    }

    private static String error(View form, int layoutId) {
        CharSequence error = ((TextInputLayout) form.findViewById(layoutId)).getError();
        return error == null ? null : error.toString();
    }

    private static String countryName(String code) {
        for (Country country : AppComponent.Companion.get().countryRepository().getCountries()) {
            if (country.getCode().equals(code)) return country.getName();
        }
        throw new AssertionError("No country " + code);
    }
}
