/*
 * Lists integer identifiers of dimension resources for card, logo, itinerary, highlight and margin
 * sizes. Code resolves each id through Android resources to get a size in pixels, and that size
 * depends on screen density.
 */
package cyvatix.flights.search.ticket.impl;

public final class R$dimen {
  public static final int card_elevation = 2131165311;

  public static final int carrier_logo_height = 2131165317;

  public static final int carrier_logo_width = 2131165318;

  public static final int indent_xl = 2131165565;

  public static final int indent_xs = 2131165566;

  public static final int itinerary_line_width = 2131165574;

  public static final int itinerary_point_radius = 2131165575;

  public static final int itinerary_point_stroke = 2131165576;

  public static final int itinerary_stop_height = 2131165577;

  public static final int itinerary_stop_width = 2131165578;

  public static final int ticket_carrier_logo_size = 2131165932;

  public static final int ticket_highlight_margin = 2131165933;

  public static final int ticket_highlight_padding = 2131165934;

  public static final int ticket_highlight_radius = 2131165935;

  /**
   * ticket_price_change_animation_delta is a resource id like the rest, not the distance itself;
   * the distance comes from resource lookup.
   */
  public static final int ticket_price_change_animation_delta = 2131165941;

  public static final int ticket_schedule_selected_margin = 2131165943;

  public static final int ticket_technical_stop_margin_top = 2131165944;
}
