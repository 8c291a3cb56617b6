/*
 * A single compile-time int constant identifies the close label string.
 */
package cyvatix.flights.ads.mediabanner;

public final class R$string {
    public static final int label_close = 2132018869;
}
