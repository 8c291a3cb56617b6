/*
 * Integer layout id for the travel restrictions filter suggestion view.
 */
package cyvatix.flights.search.travelrestrictions.filtersuggestion;

public final class R$layout {
  public static final int view_travel_restrictions_filter_suggestion = 2131624743;
}
