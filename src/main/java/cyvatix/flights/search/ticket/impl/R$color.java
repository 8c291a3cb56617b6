/*
 * Lists integer identifiers of color resources used by the ticket screens. Each constant names a
 * resource rather than holding a color value, so code must resolve it through Android resources to
 * get the actual color, which can differ by configuration.
 */
package cyvatix.flights.search.ticket.impl;

public final class R$color {
  /**
   * Every field is static final with a literal initializer, so Java treats it as a compile-time
   * constant and copies the number into any code that reads it. Changing a value here therefore
   * needs those callers to be rebuilt.
   */
  public static final int flight_way_line = 2131100075;

  public static final int flight_way_point = 2131100076;

  public static final int ink_800 = 2131100259;

  public static final int lemon_300 = 2131100270;

  public static final int pink_500 = 2131100425;

  public static final int purple_500 = 2131100496;

  public static final int red_500 = 2131100511;

  public static final int red_800 = 2131100512;

  public static final int result_item_background = 2131100532;

  public static final int search_params_toolbar_background = 2131100569;

  public static final int text_primary = 2131100683;

  public static final int text_secondary = 2131100684;

  public static final int ticket_details_baggage_sale_up_icon = 2131100690;

  public static final int ticket_details_baggage_sale_up_text_accent = 2131100691;

  public static final int ticket_details_baggage_sale_up_text_negative = 2131100692;

  public static final int ticket_details_baggage_sale_up_text_positive = 2131100693;

  public static final int ticket_details_baggage_sale_up_text_primary = 2131100694;

  public static final int ticket_details_sale_up_item_text_positive = 2131100723;

  public static final int ticket_details_sale_up_item_text_primary = 2131100724;

  public static final int ticket_details_schedule_item_accent_background = 2131100725;

  public static final int ticket_details_schedule_item_price_high = 2131100726;

  public static final int ticket_details_schedule_item_price_low = 2131100727;

  public static final int ticket_details_schedule_item_price_same = 2131100728;

  public static final int ticket_details_schedule_item_selected_label = 2131100729;

  public static final int ticket_details_schedule_item_selected_time = 2131100730;

  public static final int ticket_details_schedule_item_unavailable = 2131100731;

  public static final int ticket_details_transfer_night_transfer_hint = 2131100735;

  public static final int ticket_details_transfer_travel_restrictions_transfer_hint = 2131100736;

  /**
   * white is a resource id like the others, not the literal color white, so it still goes through
   * resource lookup.
   */
  public static final int white = 2131100788;
}
