/*
 * Holds fixed int identifiers for eight layouts: two selection dialogs (day of week and layover),
 * the offers fragment, and five list item kinds for offers, filter, month action, month header and
 * progress.
 */
package cyvatix.explore.direction.offers;

public final class R$layout {
  public static final int dialog_direction_offers_day_of_week_selection = 2131624013;

  public static final int dialog_direction_offers_layover_selection = 2131624014;

  public static final int fragment_direction_offers = 2131624066;

  public static final int item_direction_offers = 2131624431;

  public static final int item_direction_offers_filter = 2131624432;

  public static final int item_direction_offers_month_action = 2131624433;

  public static final int item_direction_offers_month_header = 2131624434;

  public static final int item_direction_offers_progress = 2131624435;
}
