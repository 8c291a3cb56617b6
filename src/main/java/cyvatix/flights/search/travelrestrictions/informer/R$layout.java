/*
 * Integer layout ids for one restriction item and for the whole restriction informer view.
 */
package cyvatix.flights.search.travelrestrictions.informer;

public final class R$layout {
  public static final int item_restriction = 2131624468;

  public static final int view_restriction_informer = 2131624726;
}
