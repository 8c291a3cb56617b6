/*
 * Holds fixed int identifiers for the direction offers strings: offer labels, filter titles,
 * day-of-week and layover selection summaries, a month collapse action, and found-ago texts.
 */
package cyvatix.explore.direction.offers;

public final class R$string {
  public static final int countable_space_placeholder = 2132017610;

  public static final int direction_offer_cheapest = 2132017826;

  public static final int direction_offer_cheapest_direct = 2132017827;

  public static final int direction_offer_convenient = 2132017828;

  public static final int direction_offers_all = 2132017829;

  public static final int direction_offers_all_variants = 2132017830;

  public static final int direction_offers_convenient = 2132017839;

  /**
   * The four day-of-week summary entries cover, by name, none, one, two and more than two selected
   * days.
   */
  public static final int direction_offers_day_of_week_selection_more_than_two_days = 2132017840;

  public static final int direction_offers_day_of_week_selection_not_selected = 2132017841;

  public static final int direction_offers_day_of_week_selection_one_day = 2132017842;

  public static final int direction_offers_day_of_week_selection_two_days = 2132017843;

  public static final int direction_offers_direct = 2132017844;

  /**
   * The layover summary entries cover, by name, convenient only, direct only, both, and none
   * selected.
   */
  public static final int direction_offers_layover_selection_convenient = 2132017845;

  public static final int direction_offers_layover_selection_direct = 2132017846;

  public static final int direction_offers_layover_selection_direct_and_convenient = 2132017847;

  public static final int direction_offers_layover_selection_not_selected = 2132017848;

  public static final int direction_offers_month_section_collapse_action = 2132017849;

  /**
   * The hours-ago and minutes-ago texts are plain strings here, while the days-ago one lives in
   * R$plurals.
   */
  public static final int explore_city_offer_found_hours_ago = 2132017926;

  public static final int explore_city_offer_found_mins_ago = 2132017927;

  public static final int explore_city_offer_found_now = 2132017928;
}
