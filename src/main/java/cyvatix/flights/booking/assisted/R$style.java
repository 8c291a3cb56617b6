/*
 * Holds one constant int identifier, TextAppearance_Body3_Medium, for a style.
 */
package cyvatix.flights.booking.assisted;

public final class R$style {
    public static final int TextAppearance_Body3_Medium = 2132083284;
}
