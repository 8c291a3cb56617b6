/*
 * Int identifiers for two layouts, one for a segment and one for a ticket.
 */
package cyvatix.flights.search.results.ticket;

public final class R$layout {
    public static final int view_segment = 2131624732;
    public static final int view_ticket = 2131624738;
}
