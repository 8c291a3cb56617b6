/*
 * Holds one int constant for the brand primary color, inlined wherever it is read.
 */
package cyvatix.flights.search.engine.configuration;

public final class R$color {
    public static final int brand_primary_500 = 0x7f060098;

}
