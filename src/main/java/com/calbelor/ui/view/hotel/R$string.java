/*
 * Int constants named for hotel list texts: discount, price states, room options, date and night
 * wording, and labels. They are compile-time constants, so their values are inlined into callers.
 */
package com.calbelor.ui.view.hotel;

public final class R$string {
  public static final int hl_discount = 2132018339;

  /**
   * Three price-state names cover no rooms, sold out and its description, the description in a
   * standard and a wide variant.
   */
  public static final int hl_hotel_price_no_rooms = 2132018515;

  public static final int hl_hotel_price_sold_out = 2132018516;

  public static final int hl_hotel_price_sold_out_description = 2132018517;

  public static final int hl_hotel_price_sold_out_description_wide = 2132018518;

  public static final int hl_hotel_prices_searching = 2132018519;

  public static final int hl_hotel_prices_searching_live = 2132018520;

  public static final int hl_hotel_prices_unknown = 2132018521;

  /**
   * Room option names cover five meal plans plus refund.
   */
  public static final int hl_hotel_room_option_all_inclusive = 2132018535;

  public static final int hl_hotel_room_option_breakfast_included = 2132018541;

  public static final int hl_hotel_room_option_full_board = 2132018544;

  public static final int hl_hotel_room_option_half_board = 2132018545;

  public static final int hl_hotel_room_option_refund = 2132018553;

  public static final int hl_hotel_room_option_ultra_all_inclusive = 2132018555;

  /**
   * On these dates also has a wide variant, matching the sold-out description.
   */
  public static final int hl_on_these_dates = 2132018647;

  public static final int hl_on_these_dates_wide = 2132018648;

  public static final int hl_per_night = 2132018651;

  public static final int hl_short_dates = 2132018776;

  public static final int hl_special_offer = 2132018792;

  public static final int hl_upsale_breakfast = 2132018822;
}
