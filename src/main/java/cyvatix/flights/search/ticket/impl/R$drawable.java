/*
 * Lists integer identifiers of drawable resources: card backgrounds for top, middle, bottom, left,
 * right and single positions, a card selector, and luggage, info and railway icons, each loaded
 * through Android resources.
 */
package cyvatix.flights.search.ticket.impl;

public final class R$drawable {
  public static final int bg_card_default_bottom = 2131230890;

  public static final int bg_card_default_left = 2131230891;

  public static final int bg_card_default_middle = 2131230892;

  public static final int bg_card_default_right = 2131230893;

  public static final int bg_card_default_single = 2131230894;

  public static final int bg_card_default_top = 2131230895;

  public static final int card_view_default_selector = 2131231003;

  public static final int controls_info_outline = 2131231066;

  public static final int ic_luggage_included = 2131231655;

  public static final int ic_luggage_not_included = 2131231656;

  public static final int ic_railway_station = 2131231709;
}
