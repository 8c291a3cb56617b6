/*
 * Checks the link rules by running the URL replacer first and then the address replacer on its
 * output, the order used by links.
 */
package cyvatix.shared.travelrestrictions.restrictiondetails.item;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The restriction description's links: bare URLs and e-mail addresses become links, existing links stay. */
public class RestrictionsLinksRulesTest {

    private static String links(String text) {
        // The order matters for the last case, where a URL holding an at-sign must come out as one
        // URL link and not an address link.
        return RestrictionsEmailReplacer.INSTANCE.replace(RestrictionsUrlReplacer.INSTANCE.replace(text));
    }

    @Test
    public void bareUrlsAndAddressesBecomeLinksAndExistingLinksStay() {
        // The trailing full stop stays outside the link.
        assertEquals("See <a href=\"https://a.example/x?y=1\">https://a.example/x?y=1</a>.",
                links("See https://a.example/x?y=1."));
        assertEquals("Mail <a href=\"mailto:info@b.example\">info@b.example</a>",
                links("Mail info@b.example"));
        String linked = "<a href=\"https://a.example/\">site</a>";
        assertEquals(linked, links(linked));
        assertEquals("<a href=\"https://user@c.example/p\">https://user@c.example/p</a>",
                links("https://user@c.example/p"));
    }
}
