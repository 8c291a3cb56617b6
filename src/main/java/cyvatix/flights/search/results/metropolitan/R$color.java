/*
 * Holds one int constant, green_800, used as a color resource identifier.
 */
package cyvatix.flights.search.results.metropolitan;

public final class R$color {
    public static final int green_800 = 2131100130;
}
