/*
 * Holds int constants for two named fonts, bold and medium.
 */
package cyvatix.flights.booking.assisted;

public final class R$font {
    public static final int roboto_bold = 2131296258;
    public static final int roboto_medium = 2131296260;
}
