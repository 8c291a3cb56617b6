/*
 * Integer drawable ids for the allowed, restricted and warning icons in the restrictions informer.
 */
package cyvatix.flights.search.travelrestrictions.informer;

public final class R$drawable {
  public static final int ic_allowed = 2131231497;

  public static final int ic_restricted = 2131231714;

  public static final int ic_warning = 2131231755;
}
