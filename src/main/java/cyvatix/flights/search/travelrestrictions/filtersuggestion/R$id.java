/*
 * Integer view ids for the filter suggestion's button, its pointer and its text.
 */
package cyvatix.flights.search.travelrestrictions.filtersuggestion;

public final class R$id {
  public static final int button = 2131427703;

  public static final int button_pointer = 2131427709;

  public static final int button_text = 2131427710;
}
