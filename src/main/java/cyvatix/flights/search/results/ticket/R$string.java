/*
 * Int identifiers for the direct-flight label, the date and IATA item formats, and the
 * no-stop-overs label.
 */
package cyvatix.flights.search.results.ticket;

public final class R$string {
    public static final int results_direct = 2132019154;
    public static final int results_item_dates = 2132019158;
    public static final int results_item_iatas = 2132019159;
    public static final int results_label_no_stop_overs = 2132019162;
}
