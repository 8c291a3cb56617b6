/*
 * Holds three plural ids: a day count, a month expand action and days-ago text.
 */
package cyvatix.explore.direction.offers;

public final class R$plurals {
  public static final int days = 2131886088;

  public static final int direction_offers_month_section_expand_action = 2131886093;

  public static final int explore_city_offer_found_days_ago = 2131886097;
}
