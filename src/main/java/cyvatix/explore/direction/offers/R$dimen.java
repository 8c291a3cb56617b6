/*
 * Holds int constants naming margin dimensions for the offers list, its header and its items, plus
 * one standard guide margin.
 */
package cyvatix.explore.direction.offers;

public final class R$dimen {
  public static final int direction_offers_first_item_top_margin = 2131165416;

  public static final int direction_offers_header_top_margin = 2131165417;

  public static final int direction_offers_item_top_margin = 2131165418;

  public static final int direction_offers_list_bottom_margin = 2131165419;

  public static final int guides_standard_margin = 2131165454;
}
