/*
 * Integer string ids for the restricted route text, with one id for each paragraph from the first
 * to the fifth.
 */
package cyvatix.flights.search.travelrestrictions.restrictedroute;

public final class R$string {
  public static final int travel_restrictions_restricted_route_fifth_paragraph = 2132019609;

  public static final int travel_restrictions_restricted_route_first_paragraph = 2132019610;

  public static final int travel_restrictions_restricted_route_fourth_paragraph = 2132019611;

  public static final int travel_restrictions_restricted_route_second_paragraph = 2132019612;

  public static final int travel_restrictions_restricted_route_third_paragraph = 2132019614;
}
