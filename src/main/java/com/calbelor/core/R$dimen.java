/*
 * Lists named int constants declared public static final, so each read is replaced by the literal
 * at compile time. The names are in alphabetical order and the values increase with them, with
 * gaps between many neighbours.
 */
package com.calbelor.core;

public final class R$dimen {
    /**
     * The step from this value to the next, 2131165295 to 2131165468, is the largest in the class,
     * so a value cannot be found by counting positions.
     */
    public static final int bottom_sheet_peek_height = 2131165295;
    public static final int hl_browser_gate_logo_height = 2131165468;
    public static final int hl_browser_gate_logo_width = 2131165469;
    public static final int hl_button_height = 2131165472;
    public static final int hl_calendar_cell_spacing = 2131165473;
    public static final int hl_calendar_days_of_week_height = 2131165474;
    public static final int hl_disabled_alpha = 2131165476;
    public static final int hl_dp_list_top_offset = 2131165477;
    public static final int hl_enabled_alpha = 2131165478;
    public static final int hl_gate_list_item_offset = 2131165495;
    public static final int hl_gate_logo_height = 2131165496;
    public static final int hl_gate_logo_width = 2131165497;
    public static final int hl_hotel_segment_list_item_height = 2131165500;
    public static final int hl_hotel_segment_list_item_width = 2131165501;
    public static final int hl_map_poi_bounds_padding = 2131165506;
    public static final int hl_max_bottom_sheet_width = 2131165507;
    public static final int hl_offer_gate_logo_height = 2131165508;
    public static final int hl_offer_gate_logo_width = 2131165509;
    public static final int hl_offers_list_top_offset = 2131165512;
    public static final int hl_polygon_stroke_width = 2131165513;
    public static final int hl_results_content_width_percent = 2131165519;
    /**
     * The eight hl_results_map entries here take consecutive values 2131165521 to 2131165528,
     * while hl_results_content_width_percent just above sits two lower at 2131165519.
     */
    public static final int hl_results_map_bounds_padding_attached_marker_top = 2131165521;
    public static final int hl_results_map_bounds_padding_general_view = 2131165522;
    public static final int hl_results_map_bounds_padding_top = 2131165523;
    public static final int hl_results_map_bounds_padding_user_location = 2131165524;
    public static final int hl_results_map_offset_limit_horizontal_big = 2131165525;
    public static final int hl_results_map_offset_limit_horizontal_small = 2131165526;
    public static final int hl_results_map_offset_limit_vertical_big = 2131165527;
    public static final int hl_results_map_offset_limit_vertical_small = 2131165528;
    public static final int hl_review_comment_negative_icon_top_margin = 2131165530;
    public static final int hl_review_provider_logo_height = 2131165531;
    public static final int hl_review_provider_logo_width = 2131165532;
    public static final int hl_standard_offset = 2131165548;
    public static final int hl_toggles_group_padding = 2131165553;
    /**
     * As the last name alphabetically, hl_wide_screen_content_width holds the highest value in the
     * class, 2131165554.
     */
    public static final int hl_wide_screen_content_width = 2131165554;
}
