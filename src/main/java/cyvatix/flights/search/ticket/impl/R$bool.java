/*
 * Holds the integer identifier of the is_rtl boolean resource, for Android resource lookups.
 */
package cyvatix.flights.search.ticket.impl;

public final class R$bool {
  public static final int is_rtl = 2131034120;
}
