/*
 * Two int constants named for plural text entries about nights and last rooms.
 */
package com.calbelor.ui.view.hotel;

public final class R$plurals {
  public static final int hl_for_nights = 2131886116;

  public static final int hl_hotel_list_item_last_rooms = 2131886120;
}
