/*
 * Integer view ids the restrictions informer uses to find its arrow, its type icon, its title and
 * subtitle texts, its divider, its bottom space and its restrictions container.
 */
package cyvatix.flights.search.travelrestrictions.informer;

public final class R$id {
  public static final int arrowImage = 2131427482;

  public static final int bottomSpace = 2131427593;

  public static final int dividerView = 2131428020;

  public static final int restrictionsContainer = 2131428904;

  public static final int subtitleText = 2131429204;

  public static final int titleText = 2131429304;

  public static final int typeImage = 2131429527;
}
