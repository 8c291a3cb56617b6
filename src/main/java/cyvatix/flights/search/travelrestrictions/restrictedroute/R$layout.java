/*
 * Integer layout ids for the restricted route screen and for one paragraph item within it.
 */
package cyvatix.flights.search.travelrestrictions.restrictedroute;

public final class R$layout {
  public static final int fragment_restricted_route = 2131624099;

  public static final int item_restricted_route_paragraph = 2131624467;
}
