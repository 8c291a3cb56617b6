/*
 * Each test wraps four form strings in a PaymentCardModel through the validate helper and checks
 * them against the fixed month NOW, so the expiry results do not depend on the clock. Tests assert
 * one error flag of the returned PaymentCardErrors at a time, and call isValid only on cards that
 * should pass. The DevSettings handed to the validator is kept in a field, so a test can flip its
 * card-number switch after the validator is built and expect the next validation to follow it.
 */
package cyvatix.flights.booking.assisted.payment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cyvatix.flights.booking.assisted.payment.model.PaymentCardErrors;
import cyvatix.flights.booking.assisted.payment.model.PaymentCardModel;
import cyvatix.flights.booking.assisted.payment.validator.PaymentCardValidator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.YearMonth;

import ru.cyvatix.preferences.DevSettings;

/** The card form's rules: number (length and Luhn), expiry, security code and cardholder. */
@RunWith(RobolectricTestRunner.class)
public class PaymentCardValidatorTest {

    /**
     * Fixed "current" month for every expiry check: 03/27 is this month and passes, while 02/27 is
     * already over and fails.
     */
    private static final YearMonth NOW = YearMonth.of(2027, 3);

    private DevSettings devSettings;
    private PaymentCardValidator validator;

    @Before
    public void setUp() {
        // Rebuilt before each test, so the number-validation switch starts from its default in
        // every test.
        devSettings = new DevSettings(RuntimeEnvironment.getApplication(), true);
        validator = new PaymentCardValidator(devSettings);
    }

    /**
     * The month is passed in rather than read by the validator, which lets NOW pin the expiry
     * boundary.
     */
    private PaymentCardErrors validate(String number, String expiry, String code, String holder) {
        return validator.validate(new PaymentCardModel(number, expiry, code, holder), NOW);
    }

    @Test
    public void aGoodCardPasses() {
        // Spaced and unspaced numbers are both accepted, as are three- and four-digit codes and a
        // holder with a hyphen and an apostrophe.
        assertTrue(validate("4242 4242 4242 4242", "12/28", "123", "IVAN PETROV").isValid());
        assertTrue(validate("5555555555554444", "03/27", "1234", "Anna-Maria O'Neil").isValid());
    }

    @Test
    public void theNumberNeedsDigitsOfACardLengthAndTheLuhnChecksum() {
        // Only the last digit differs from the good card, which breaks the Luhn sum; the next
        // three cover a letter, five digits and an empty string.
        assertTrue(validate("4242 4242 4242 4241", "12/28", "123", "IVAN PETROV").getNumberError());
        assertTrue(validate("4242 42a2 4242 4242", "12/28", "123", "IVAN PETROV").getNumberError());
        assertTrue(validate("42424", "12/28", "123", "IVAN PETROV").getNumberError());
        assertTrue(validate("", "12/28", "123", "IVAN PETROV").getNumberError());
    }

    @Test
    public void theDeveloperSettingLetsAnyDigitsThroughAsTheNumber() {
        // With the switch on, the Luhn failure above no longer flags the number, but the
        // hyphenated input still does, so non-digits stay rejected.
        devSettings.getAssistedBookingDisableCardNumberValidation().set(true);
        assertFalse(validate("4242 4242 4242 4241", "12/28", "123", "IVAN PETROV").getNumberError());
        assertTrue(validate("4242-4242", "12/28", "123", "IVAN PETROV").getNumberError());
    }

    @Test
    public void theExpiryIsAMonthThatHasNotPassed() {
        assertFalse(validate("4242424242424242", "03/27", "123", "IVAN PETROV").getExpirationDateError());
        // The previous month fails; month 13 and a value with no slash fail as malformed.
        assertTrue(validate("4242424242424242", "02/27", "123", "IVAN PETROV").getExpirationDateError());
        assertTrue(validate("4242424242424242", "13/28", "123", "IVAN PETROV").getExpirationDateError());
        assertTrue(validate("4242424242424242", "1228", "123", "IVAN PETROV").getExpirationDateError());
    }

    @Test
    public void theSecurityCodeAndTheCardholderFollowTheCard() {
        // Two digits are too few and a letter is rejected; the holder must not be in Cyrillic or
        // blank.
        assertTrue(validate("4242424242424242", "12/28", "12", "IVAN PETROV").getSecurityCodeError());
        assertTrue(validate("4242424242424242", "12/28", "12a", "IVAN PETROV").getSecurityCodeError());
        assertTrue(validate("4242424242424242", "12/28", "123", "ИВАН ПЕТРОВ").getCardholderNameError());
        assertTrue(validate("4242424242424242", "12/28", "123", " ").getCardholderNameError());
    }
}
