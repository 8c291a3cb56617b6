/*
 * Holds integer identifiers of the Roboto medium and regular font resources.
 */
package cyvatix.flights.search.ticket.impl;

public final class R$font {
  public static final int roboto_medium = 2131296260;

  public static final int roboto_regular = 2131296261;
}
