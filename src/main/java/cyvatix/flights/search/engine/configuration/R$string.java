/*
 * Holds two int constants for the search-finished notification texts, both inlined wherever they
 * are used.
 */
package cyvatix.flights.search.engine.configuration;

public final class R$string {
    public static final int search_finished_notif_body = 0x7f1407ff;

    public static final int tickets_search_finished = 0x7f140953;

}
