/*
 * Plain unit tests of two find-ticket rules: the email check, which maps input to an error string
 * resource or null, and the seller match, which returns a three-way Boolean.
 */
package cyvatix.profile.findticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

import cyvatix.profile.findticket.domain.model.Seller;
import cyvatix.profile.findticket.ui.chooseseller.ChooseSellerViewModel;
import cyvatix.profile.findticket.ui.instruction.FindTicketEmailValidator;

/** The rules of find-ticket's steps: the email an instruction goes to, and the seller search. */
public class FindTicketRulesTest {

    @Test
    public void emailIsNeededAndMustLookLikeOne() {
        FindTicketEmailValidator validator = FindTicketEmailValidator.INSTANCE;
        // A value made of spaces counts as empty, so the text is trimmed before it is checked.
        assertEquals(Integer.valueOf(R.string.support_find_ticket_contact_support_validation_empty_field), validator.errorOf("  "));
        // A domain without a dot fails the pattern.
        assertEquals(Integer.valueOf(R.string.support_find_ticket_contact_support_validation_pattern_mismatch), validator.errorOf("me@mail"));
        assertEquals(Integer.valueOf(R.string.support_find_ticket_contact_support_validation_pattern_mismatch), validator.errorOf("me mail@x.org"));
        // Surrounding spaces are accepted, which matches the trimming above.
        assertNull(validator.errorOf(" me@mail.example "));
    }

    @Test
    public void sellerMatchesByNameElseByAliasWhichIsThenShown() {
        Seller seller = new Seller(101, "Sky Tickets Agency", "", Arrays.asList("SkyTix"), false);
        // The match returns TRUE when a query hits an alias, FALSE when it hits the name, and null
        // when it hits neither. An empty query counts as a match on the name, and "tickets"
        // matches the name regardless of case.
        assertEquals(Boolean.FALSE, ChooseSellerViewModel.Companion.match(seller, ""));
        assertEquals(Boolean.FALSE, ChooseSellerViewModel.Companion.match(seller, "tickets"));
        assertEquals(Boolean.TRUE, ChooseSellerViewModel.Companion.match(seller, "skytix"));
        assertNull(ChooseSellerViewModel.Companion.match(seller, "fly"));
    }
}
