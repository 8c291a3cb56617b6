/*
 * Three int constants named for the standard, wide and placeholder hotel list items, inlined into
 * callers.
 */
package com.calbelor.ui.view.hotel;

public final class R$layout {
  public static final int hl_view_hotel_list_item = 2131624313;

  public static final int hl_view_hotel_list_item_wide = 2131624314;

  public static final int hl_view_hotel_list_placeholder_item = 2131624315;
}
