/*
 * Int identifiers for quantity strings that are chosen by count: available seats and number of
 * stop-overs.
 */
package cyvatix.flights.search.results.ticket;

public final class R$plurals {
    public static final int available_seats_count = 2131886085;
    public static final int results_label_stop_overs_num = 2131886153;
}
