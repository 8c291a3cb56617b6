/*
 * Checks DocumentDetailsInteractor's field validation and per-country document configuration, with
 * a fresh interactor built before each test from its Dagger component and a bare View. The tests
 * cover sample values for document numbers, names, birthdays, expiry dates and country document
 * sets. TODAY is fixed, so the date results never move.
 */
package ru.cyvatix.screen.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;

import ru.cyvatix.db.objects.PersonalInfo.DocumentType;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.ViewModule;
import ru.cyvatix.screen.documents.dependencies.DaggerDocumentDetailsComponent;
import ru.cyvatix.screen.documents.interactor.DocumentDetailsInteractor;
import ru.cyvatix.screen.documents.view.DocumentDetailsView.PassengerType;

/** The document form's field rules, as its component builds them; "today" is 1 March 2027. */
@RunWith(RobolectricTestRunner.class)
public class DocumentRulesTest {

    /**
     * Passed explicitly to the date rules, so their results do not depend on the clock.
     */
    private static final LocalDate TODAY = LocalDate.of(2027, 3, 1);

    private DocumentDetailsInteractor rules;

    @Before
    public void setUp() {
        // Rebuilt before every test, so no interactor state carries over between them.
        rules = ((DaggerDocumentDetailsComponent) DaggerDocumentDetailsComponent.builder()
                .appComponent(AppComponent.Companion.get())
                .viewModule(new ViewModule(new View(RuntimeEnvironment.getApplication())))
                .build()).documentDetailsInteractor();
    }

    @Test
    public void documentNumberFollowsItsType() {
        assertTrue(rules.isDocumentNumberValid("4510 123456", DocumentType.PASSPORT));
        // A nine-digit run with no space fails where the four-space-six form passes.
        assertFalse(rules.isDocumentNumberValid("451012345", DocumentType.PASSPORT));
        assertTrue(rules.isDocumentNumberValid("751234567", DocumentType.TRAVEL_PASSPORT));
        assertFalse(rules.isDocumentNumberValid("75123456A", DocumentType.TRAVEL_PASSPORT));
        assertTrue(rules.isDocumentNumberValid("IV-АБ123456", DocumentType.BIRTH_CERTIFICATE));
        assertTrue(rules.isDocumentNumberValid("X1234567", DocumentType.TRAVEL_DOCUMENT));
        // Three characters are too short where eight pass, and NAN rejects even a number that
        // other types accept.
        assertFalse(rules.isDocumentNumberValid("X12", DocumentType.TRAVEL_DOCUMENT));
        assertFalse(rules.isDocumentNumberValid("X1234567", DocumentType.NAN));
    }

    @Test
    public void namesOfDocumentsForAbroadAreLatin() {
        assertTrue(rules.isNameValid("ANNA-MARIA", DocumentType.TRAVEL_PASSPORT));
        // Cyrillic fails for the travel document but passes for the internal passport; digits and
        // a blank value fail.
        assertFalse(rules.isNameValid("Анна", DocumentType.TRAVEL_DOCUMENT));
        assertTrue(rules.isNameValid("Анна", DocumentType.PASSPORT));
        assertFalse(rules.isNameValid("ANNA1", DocumentType.PASSPORT));
        assertFalse(rules.isNameValid(" ", DocumentType.PASSPORT));
    }

    @Test
    public void datesAreRealAndFitThePassenger() {
        // With TODAY fixed: an adult born exactly twelve years earlier passes and one born a day
        // later fails. An infant must be under two, so one day short of two passes and exactly two
        // fails.
        assertTrue(rules.isBirthdayValid("01.03.2015", PassengerType.ADULT, TODAY));
        assertFalse(rules.isBirthdayValid("02.03.2015", PassengerType.ADULT, TODAY));
        assertTrue(rules.isBirthdayValid("02.03.2025", PassengerType.INFANT, TODAY));
        assertFalse(rules.isBirthdayValid("01.03.2025", PassengerType.INFANT, TODAY));
        assertTrue(rules.isBirthdayValid("01.03.2020", PassengerType.CHILDREN, TODAY));
        // Even with no passenger type, a birthday after today and a 31st of February both fail.
        assertFalse(rules.isBirthdayValid("02.03.2027", null, TODAY));
        assertFalse(rules.isBirthdayValid("31.02.2000", null, TODAY));
        // An expiry on today itself still passes; the day before fails.
        assertTrue(rules.isExpirationDateValid("01.03.2027", TODAY));
        assertFalse(rules.isExpirationDateValid("28.02.2027", TODAY));
    }

    @Test
    public void russiansChooseAmongTheirDocumentsAndGiveAMiddleName() {
        assertEquals(DocumentType.PASSPORT, rules.getDocumentTypesConfig("RU").getDefaultDocumentType());
        // Russia offers three document types, defaults to the passport and requires a middle name;
        // Germany needs no middle name and defaults to the travel document.
        assertEquals(3, rules.getDocumentTypesConfig("RU").getAvailableDocumentTypes().size());
        assertTrue(rules.getDocumentTypesConfig("RU").isSecondNameRequired());
        assertFalse(rules.getDocumentTypesConfig("DE").isSecondNameRequired());
        assertEquals(DocumentType.TRAVEL_DOCUMENT, rules.getDocumentTypesConfig("DE").getDefaultDocumentType());
    }
}
