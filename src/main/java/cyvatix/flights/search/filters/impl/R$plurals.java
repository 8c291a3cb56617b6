/*
 * Declares four integer constants for plural string entries, assigned once in the static
 * initializer below.
 */
package cyvatix.flights.search.filters.impl;

public final class R$plurals {
    public static final int filter_num_stops_text_only_more_than_num_stops;
    public static final int filter_num_stops_text_only_with_n_stops;
    public static final int filters_show_tickets;
    public static final int results_label_stop_overs_num;

    static {
        // Every field needs exactly one assignment here for the class to compile.
        filter_num_stops_text_only_more_than_num_stops = 2131886102;
        filter_num_stops_text_only_with_n_stops = 2131886103;
        filters_show_tickets = 2131886104;
        results_label_stop_overs_num = 2131886153;
    }
}
