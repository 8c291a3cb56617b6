/*
 * Integer view ids for the restricted route screen: title, subtitle, emoji, content, button,
 * restrictions upsell, the paragraphs container, and the index shown in each paragraph item.
 */
package cyvatix.flights.search.travelrestrictions.restrictedroute;

public final class R$id {
  public static final int button = 2131427703;

  public static final int content = 2131427867;

  public static final int emoji = 2131428069;

  public static final int index = 2131428309;

  public static final int paragraphsContainer = 2131428675;

  public static final int restrictions_upsell = 2131428910;

  public static final int subtitle = 2131429203;

  public static final int title = 2131429300;
}
