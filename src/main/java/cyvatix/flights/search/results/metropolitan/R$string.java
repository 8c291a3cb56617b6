/*
 * Int identifiers for three strings: a go-back header, a cheaper-variants label and a dash.
 */
package cyvatix.flights.search.results.metropolitan;

public final class R$string {
    public static final int results_header_go_back_to = 2132019157;
    public static final int results_metropolitan_area_variants_cheaper = 2132019171;
    public static final int symbol_dash = 2132019409;
}
