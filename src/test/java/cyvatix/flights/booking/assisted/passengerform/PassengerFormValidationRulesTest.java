/*
 * Exercises each passenger-form validator directly, without Android, by feeding it strings and
 * enums and comparing the error it returns. A null result means the value passes; otherwise the
 * test names the exact error, and where that error carries a name type, passenger type, document
 * type or age bound, assertEquals checks those values too. Birth and expiry dates are judged
 * against two fixed days, so the outcomes don't depend on the clock.
 */
package cyvatix.flights.booking.assisted.passengerform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.DocumentFieldAvailability;
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.DocumentType;
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.Gender;
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.PassengerType;
import cyvatix.flights.booking.assisted.passengerform.validation.BirthDateError;
import cyvatix.flights.booking.assisted.passengerform.validation.BirthDateValidator;
import cyvatix.flights.booking.assisted.passengerform.validation.DocumentExpirationDateError;
import cyvatix.flights.booking.assisted.passengerform.validation.DocumentExpirationDateValidator;
import cyvatix.flights.booking.assisted.passengerform.validation.DocumentNumberError;
import cyvatix.flights.booking.assisted.passengerform.validation.DocumentNumberValidator;
import cyvatix.flights.booking.assisted.passengerform.validation.GenderError;
import cyvatix.flights.booking.assisted.passengerform.validation.GenderValidator;
import cyvatix.flights.booking.assisted.passengerform.validation.NameError;
import cyvatix.flights.booking.assisted.passengerform.validation.NameValidator;
import cyvatix.flights.booking.assisted.passengerform.validation.NameValidatorType;

import org.junit.Test;
import org.threeten.bp.LocalDate;

/** The passenger form's field rules: names, birth date by passenger type, gender, document number, expiry. */
public class PassengerFormValidationRulesTest {

    /**
     * The flight is 19 days after this day, which leaves room for a date that is past TODAY yet
     * still before the flight.
     */
    private static final LocalDate TODAY = LocalDate.of(2027, 3, 1);
    private static final LocalDate FLIGHT = LocalDate.of(2027, 3, 20);

    /**
     * Names here are required: the third argument is true. With false, as the middle-name case
     * shows, an empty value yields no error.
     */
    private static NameError name(String name, NameValidatorType type) {
        return NameValidator.INSTANCE.validate(name, type, true);
    }

    private static BirthDateError birth(String date, PassengerType type, DocumentType documentType) {
        return BirthDateValidator.INSTANCE.validate(date, type, documentType, FLIGHT, TODAY);
    }

    private static DocumentExpirationDateError expiry(String date, DocumentFieldAvailability availability) {
        return DocumentExpirationDateValidator.INSTANCE.validate(date, availability, FLIGHT, TODAY);
    }

    @Test
    public void names() {
        assertNull(name("IVANOV", NameValidatorType.LATIN_NAME));
        assertNull(name("ANNA-MARIA DE LA", NameValidatorType.LATIN_NAME));
        // Blank text counts as empty, not as a bad character.
        assertEquals(NameError.NameEmptyError.INSTANCE, name("  ", NameValidatorType.LATIN_NAME));
        // A Cyrillic letter where Latin is asked, and the other way round.
        assertEquals(new NameError.NameInvalidCharacterError(NameValidatorType.LATIN_NAME),
            name("IVANОV", NameValidatorType.LATIN_NAME));
        // The inverse case: one Latin O among Cyrillic letters.
        assertEquals(new NameError.NameInvalidCharacterError(NameValidatorType.CYRILLIC_NAME),
            name("ИВАНOВ", NameValidatorType.CYRILLIC_NAME));
        assertNull(name("ИВАНОВ", NameValidatorType.LATIN_CYRILLIC_NAME));
        assertNull(name("IVANOV", NameValidatorType.LATIN_CYRILLIC_NAME));
        // The mixed type takes either alphabet but still rejects the digit zero in place of the
        // letter O.
        assertEquals(new NameError.NameInvalidCharacterError(NameValidatorType.LATIN_CYRILLIC_NAME),
            name("IVAN0V", NameValidatorType.LATIN_CYRILLIC_NAME));
        // An optional middle name may stay empty.
        assertNull(NameValidator.INSTANCE.validate("", NameValidatorType.CYRILLIC_NAME, false));
    }

    @Test
    public void birthDates() {
        assertEquals(BirthDateError.BirthDateEmptyError.INSTANCE, birth("", PassengerType.ADULT, DocumentType.RUSSIAN_PASSPORT));
        // Only the full day.month.four-digit-year form passes the length check; a two-digit year
        // leaves the text two characters short.
        assertEquals(BirthDateError.BirthDateInvalidLengthError.INSTANCE, birth("01.02.90", PassengerType.ADULT, DocumentType.RUSSIAN_PASSPORT));
        // A well-formed string for a day that does not exist is reported as incorrect.
        assertEquals(BirthDateError.BirthDateIncorrectError.INSTANCE, birth("31.02.1990", PassengerType.ADULT, DocumentType.RUSSIAN_PASSPORT));
        // A birth date one day after TODAY is also incorrect for an infant.
        assertEquals(BirthDateError.BirthDateIncorrectError.INSTANCE, birth("02.03.2027", PassengerType.INFANT, DocumentType.RUSSIAN_PASSPORT));
        assertNull(birth("01.02.1990", PassengerType.ADULT, DocumentType.RUSSIAN_PASSPORT));
        // The age on the flight's date must fit the passenger type: adult from 12, child 2 to 11, infant under 2.
        assertEquals(new BirthDateError.AgeNotMatchPassengerType.AgeCannotLessForPassengerType(PassengerType.ADULT, 12),
            birth("21.03.2015", PassengerType.ADULT, DocumentType.RUSSIAN_PASSPORT));
        // The age is taken on the flight's day: born on its day and month 12 years earlier, the
        // passenger turns 12 that day and passes as an adult, while a birth one day later, in the
        // assertion above, leaves them 11. Measured at TODAY, both would be 11.
        assertNull(birth("20.03.2015", PassengerType.ADULT, DocumentType.RUSSIAN_PASSPORT));
        // The same 12-year-old as a child breaks the upper bound, so that bound is exclusive: a
        // child must be under 12.
        assertEquals(new BirthDateError.AgeNotMatchPassengerType.AgeMustLessForPassengerType(PassengerType.CHILDREN, 12),
            birth("20.03.2015", PassengerType.CHILDREN, DocumentType.RUSSIAN_PASSPORT));
        // Born a little over a year before the flight, the passenger is 1, below the child's lower
        // bound of 2.
        assertEquals(new BirthDateError.AgeNotMatchPassengerType.AgeCannotLessForPassengerType(PassengerType.CHILDREN, 2),
            birth("01.01.2026", PassengerType.CHILDREN, DocumentType.RUSSIAN_PASSPORT));
        assertNull(birth("01.01.2020", PassengerType.CHILDREN, DocumentType.RUSSIAN_BIRTH_CERTIFICATE));
        // At 7 an infant is well over the bound of 2; the same birth date passes as a child on a
        // birth certificate just above.
        assertEquals(new BirthDateError.AgeNotMatchPassengerType.AgeMustLessForPassengerType(PassengerType.INFANT, 2),
            birth("01.01.2020", PassengerType.INFANT, DocumentType.RUSSIAN_PASSPORT));
        assertNull(birth("01.01.2026", PassengerType.INFANT, DocumentType.RUSSIAN_BIRTH_CERTIFICATE));
        // A birth certificate is for passengers under 14.
        assertEquals(BirthDateError.AgeNotAllowedForBirthCertificate.INSTANCE,
            birth("01.01.2000", PassengerType.ADULT, DocumentType.RUSSIAN_BIRTH_CERTIFICATE));
    }

    @Test
    public void gender() {
        // No gender chosen, a null, is the only failing input shown.
        assertEquals(GenderError.GenderEmptyError.INSTANCE, GenderValidator.INSTANCE.validate(null));
        assertNull(GenderValidator.INSTANCE.validate(Gender.FEMALE));
    }

    @Test
    public void documentNumbers() {
        DocumentNumberValidator validator = DocumentNumberValidator.INSTANCE;
        assertEquals(DocumentNumberError.DocumentNumberEmptyError.INSTANCE, validator.validate("", DocumentType.RUSSIAN_PASSPORT));
        // Nine digits pass for a passport; eight are rejected.
        assertNull(validator.validate("123456789", DocumentType.RUSSIAN_PASSPORT));
        assertEquals(new DocumentNumberError.DocumentNumberInvalidError(DocumentType.RUSSIAN_PASSPORT),
            validator.validate("12345678", DocumentType.RUSSIAN_PASSPORT));
        // The internal passport takes ten digits, so the nine a passport takes are rejected here.
        assertNull(validator.validate("1234567890", DocumentType.RUSSIAN_INTERNAL_PASSPORT));
        assertEquals(new DocumentNumberError.DocumentNumberInvalidError(DocumentType.RUSSIAN_INTERNAL_PASSPORT),
            validator.validate("123456789", DocumentType.RUSSIAN_INTERNAL_PASSPORT));
        // The two letters after the dash must be Cyrillic: the rejected number differs only by
        // having Latin ones there.
        assertNull(validator.validate("VII-МЮ961147", DocumentType.RUSSIAN_BIRTH_CERTIFICATE));
        assertEquals(new DocumentNumberError.DocumentNumberInvalidError(DocumentType.RUSSIAN_BIRTH_CERTIFICATE),
            validator.validate("VII-MU961147", DocumentType.RUSSIAN_BIRTH_CERTIFICATE));
        // Letters and digits mixed pass for a foreign passport; a shorter value containing a space
        // fails.
        assertNull(validator.validate("C01X00T47", DocumentType.NON_RUSSIAN_PASSPORT));
        assertEquals(new DocumentNumberError.DocumentNumberInvalidError(DocumentType.NON_RUSSIAN_PASSPORT),
            validator.validate("C01 X00", DocumentType.NON_RUSSIAN_PASSPORT));
    }

    @Test
    public void expirationDates() {
        // An empty expiry fails only when the document requires one.
        assertNull(expiry("", DocumentFieldAvailability.NOT_AVAILABLE));
        assertNull(expiry("", DocumentFieldAvailability.OPTIONAL));
        assertEquals(DocumentExpirationDateError.DocumentExpirationDateEmptyError.INSTANCE, expiry("", DocumentFieldAvailability.REQUIRED));
        assertEquals(DocumentExpirationDateError.DocumentExpirationDateInvalidLengthError.INSTANCE, expiry("01.01.30", DocumentFieldAvailability.REQUIRED));
        assertEquals(DocumentExpirationDateError.DocumentExpirationDateIncorrectError.INSTANCE, expiry("30.02.2030", DocumentFieldAvailability.REQUIRED));
        // Expired today, expired by the flight, valid on the flight's day.
        assertEquals(DocumentExpirationDateError.DocumentExpirationDateExpiredNowError.INSTANCE, expiry("28.02.2027", DocumentFieldAvailability.REQUIRED));
        // Worked days: the date in the assertion above is the day before TODAY; this one is after
        // TODAY but the day before FLIGHT; the next one expires on FLIGHT itself and passes, so
        // the expiry day still counts as valid.
        assertEquals(DocumentExpirationDateError.DocumentExpirationDateExpiredOnFlightError.INSTANCE, expiry("19.03.2027", DocumentFieldAvailability.REQUIRED));
        assertNull(expiry("20.03.2027", DocumentFieldAvailability.REQUIRED));
    }
}
