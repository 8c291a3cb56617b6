/*
 * Holds the id of a plural string resource, resolved together with a quantity.
 */
package cyvatix.flights.search.ticket.impl;

public final class R$plurals {
  public static final int ticket_details_price_label = 2131886163;
}
