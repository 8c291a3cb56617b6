/*
 * Checks the contact checks of BookParamsValidator and its whole-form result. validateBookParams
 * takes the fare id, contacts and passengers and returns either a Failure holding every error
 * found or a Success. BookParamsMapper then converts a Success's params into the domain
 * BookParams.
 */
package cyvatix.flights.booking.assisted.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.threeten.bp.LocalDate;

import cyvatix.flights.booking.assisted.booking.mapper.BookParamsMapper;
import cyvatix.flights.booking.assisted.booking.model.ContactsModel;
import cyvatix.flights.booking.assisted.booking.model.PassengerModel;
import cyvatix.flights.booking.assisted.booking.validation.BookParamsErrors;
import cyvatix.flights.booking.assisted.booking.validation.BookParamsValidator;
import cyvatix.flights.booking.assisted.booking.validation.ValidateBookParamsResult;
import cyvatix.flights.booking.assisted.domain.model.BookParams;
import cyvatix.flights.booking.assisted.repository.model.BookingParams;

/** The booking screen's checks before "Book": the contacts' form and each passenger's data. */
public class BookParamsValidatorTest {

    /**
     * A complete foreign-passport document with a future expiry; tests pass null instead where a
     * passenger has no data.
     */
    private static final BookingParams.Document DOCUMENT = new BookingParams.Document(
            BookParams.DocumentType.NON_RUSSIAN_PASSPORT, new BookingParams.Nationality("Turkey", "TR"), "U12345678",
            LocalDate.of(2030, 1, 1), "IVANOV", "IVAN", null, BookParams.Gender.MALE, LocalDate.of(1990, 5, 17));

    /**
     * Every passenger is an adult; the index is the one reported back in the errors.
     */
    private static PassengerModel passenger(int index, BookingParams.Document document) {
        return new PassengerModel(index, new BookingParams.Passenger(BookParams.PassengerType.ADULT, document));
    }

    private static ValidateBookParamsResult validate(String email, String phone, List<PassengerModel> passengers) {
        return BookParamsValidator.INSTANCE.validateBookParams("fare-1", new ContactsModel(email, phone), passengers);
    }

    @Test
    public void emailIsOneAddressWithADomain() {
        assertTrue(BookParamsValidator.INSTANCE.isEmailValid("ivan@example.com"));
        // Passes despite the surrounding spaces, so the address is checked after trimming. A plus
        // sign, dots in the local part and a sub-domain are all accepted.
        assertTrue(BookParamsValidator.INSTANCE.isEmailValid(" ivan.petrov+trip@mail.example.org "));
        assertFalse(BookParamsValidator.INSTANCE.isEmailValid(""));
        assertFalse(BookParamsValidator.INSTANCE.isEmailValid("ivan"));
        // A domain without a dot fails, as do a doubled @ and a space inside the address.
        assertFalse(BookParamsValidator.INSTANCE.isEmailValid("ivan@example"));
        assertFalse(BookParamsValidator.INSTANCE.isEmailValid("ivan@@example.com"));
        assertFalse(BookParamsValidator.INSTANCE.isEmailValid("iv an@example.com"));
    }

    @Test
    public void phoneHasTenToFifteenDigits() {
        // 11 digits pass, and brackets, spaces, dashes and the plus sign do not stop it.
        assertTrue(BookParamsValidator.INSTANCE.isPhoneNumberValid("+7 (916) 123-45-67"));
        assertTrue(BookParamsValidator.INSTANCE.isPhoneNumberValid("9161234567"));
        assertFalse(BookParamsValidator.INSTANCE.isPhoneNumberValid(""));
        // 7 digits are too few and 16 are too many; a number containing letters also fails.
        assertFalse(BookParamsValidator.INSTANCE.isPhoneNumberValid("+7 916 123"));
        assertFalse(BookParamsValidator.INSTANCE.isPhoneNumberValid("+7916123456789012"));
        assertFalse(BookParamsValidator.INSTANCE.isPhoneNumberValid("+7 916 abc 45 67"));
    }

    @Test
    public void everyFaultIsReportedAtOnce() {
        // Bad email, bad phone and two passengers without documents; the first passenger is
        // complete and is not listed.
        ValidateBookParamsResult result = validate("ivan@", "123",
                Arrays.asList(passenger(0, DOCUMENT), passenger(1, null), passenger(2, null)));

        BookParamsErrors errors = ((ValidateBookParamsResult.Failure) result).getErrors();
        assertTrue(errors.getEmailError());
        assertTrue(errors.getPhoneNumberError());
        // Indices come back in passenger order and hold only the failing passengers.
        assertEquals(Arrays.asList(1, 2), errors.getPassengerIndices());
    }

    @Test
    public void aPassengerWithoutDataAloneFailsTheBooking() {
        ValidateBookParamsResult result = validate("ivan@example.com", "+79161234567",
                Collections.singletonList(passenger(0, null)));

        BookParamsErrors errors = ((ValidateBookParamsResult.Failure) result).getErrors();
        assertFalse(errors.getEmailError());
        assertFalse(errors.getPhoneNumberError());
        // The contacts are fine, yet one passenger without data still yields a Failure.
        assertEquals(Collections.singletonList(0), errors.getPassengerIndices());
    }

    @Test
    public void validInputBooksTheFareWithTrimmedContactsAndEachDocument() {
        // The email has spaces around it and the phone has a trailing space.
        ValidateBookParamsResult result = validate(" ivan@example.com ", "+79161234567 ",
                Collections.singletonList(passenger(0, DOCUMENT)));

        BookParams params = BookParamsMapper.INSTANCE.BookParams(((ValidateBookParamsResult.Success) result).getBookParams());
        assertEquals("fare-1", params.getFareId());
        // The mapped contacts carry the trimmed values.
        assertEquals(new BookParams.Contacts("ivan@example.com", "+79161234567"), params.getContacts());
        BookParams.Document document = params.getPassengers().get(0).getDocument();
        // The nationality's code, not its name, becomes the document's country code.
        assertEquals("TR", document.getCountryCode());
        assertEquals("U12345678", document.getNumber());
        assertEquals(LocalDate.of(1990, 5, 17), document.getBirthDate());
    }
}
