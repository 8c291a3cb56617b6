/*
 * Defines ninety-five named int constants sorted by name, with values that rise as the names do.
 * Each is a compile-time constant, so readers embed the literal. Runs of consecutive values
 * alternate with gaps where numbers are skipped.
 */
package com.calbelor.core;

public final class R$drawable {
    /**
     * The three hl_bkg_poi_info_badge entries take consecutive values 2131231127 to 2131231129,
     * and the rating circle after them jumps to 2131231133.
     */
    public static final int hl_bkg_poi_info_badge_distance = 2131231127;
    public static final int hl_bkg_poi_info_badge_poi = 2131231128;
    public static final int hl_bkg_poi_info_badge_search_point = 2131231129;
    public static final int hl_bkg_rating_score_circle = 2131231133;
    public static final int hl_calendar_picker_day_bkg_default = 2131231158;
    public static final int hl_hotel_screen_divider = 2131231174;
    public static final int hl_hotel_segment_divider = 2131231175;
    public static final int hl_ic_adult = 2131231177;
    /**
     * The amenity block from hl_ic_amenity_24hours to hl_ic_amenity_wifi spans 2131231178 to
     * 2131231209, so 2131231209 minus 2131231178 plus one gives 32 values for 32 names.
     */
    public static final int hl_ic_amenity_24hours = 2131231178;
    public static final int hl_ic_amenity_adults_only = 2131231179;
    public static final int hl_ic_amenity_air_conditioning = 2131231180;
    public static final int hl_ic_amenity_animation = 2131231181;
    public static final int hl_ic_amenity_babysitting = 2131231182;
    public static final int hl_ic_amenity_bar = 2131231183;
    public static final int hl_ic_amenity_bathrobes = 2131231184;
    public static final int hl_ic_amenity_bathroom = 2131231185;
    public static final int hl_ic_amenity_business_center = 2131231186;
    public static final int hl_ic_amenity_children_activities = 2131231187;
    public static final int hl_ic_amenity_concierge = 2131231188;
    public static final int hl_ic_amenity_connecting_rooms = 2131231189;
    public static final int hl_ic_amenity_daily_housekeeping = 2131231190;
    public static final int hl_ic_amenity_default = 2131231191;
    public static final int hl_ic_amenity_gym = 2131231192;
    public static final int hl_ic_amenity_hairdryer = 2131231193;
    public static final int hl_ic_amenity_laundry = 2131231194;
    public static final int hl_ic_amenity_lgbt = 2131231195;
    public static final int hl_ic_amenity_low_mobility = 2131231196;
    public static final int hl_ic_amenity_medical_service = 2131231197;
    public static final int hl_ic_amenity_parking = 2131231198;
    public static final int hl_ic_amenity_pets = 2131231199;
    public static final int hl_ic_amenity_pool = 2131231200;
    public static final int hl_ic_amenity_private_beach = 2131231201;
    public static final int hl_ic_amenity_restaurant = 2131231202;
    public static final int hl_ic_amenity_safe = 2131231203;
    public static final int hl_ic_amenity_shower = 2131231204;
    public static final int hl_ic_amenity_smoking = 2131231205;
    public static final int hl_ic_amenity_spa = 2131231206;
    public static final int hl_ic_amenity_tea = 2131231207;
    public static final int hl_ic_amenity_tv = 2131231208;
    public static final int hl_ic_amenity_wifi = 2131231209;
    public static final int hl_ic_as_logo = 2131231212;
    public static final int hl_ic_back = 2131231213;
    /**
     * After hl_ic_back at 2131231213 the values jump to 2131231229, then run one apart through the
     * three booking confirm entries to 2131231232.
     */
    public static final int hl_ic_booking_com_logo = 2131231229;
    public static final int hl_ic_booking_confirm_arrival = 2131231230;
    public static final int hl_ic_booking_confirm_departure = 2131231231;
    public static final int hl_ic_booking_confirm_guests = 2131231232;
    public static final int hl_ic_child = 2131231242;
    public static final int hl_ic_filters = 2131231273;
    public static final int hl_ic_filters_selected = 2131231274;
    public static final int hl_ic_flash = 2131231275;
    /**
     * hl_ic_forward takes 2131231277, two above hl_ic_flash, so the step of one seen in the three
     * entries before it does not hold here.
     */
    public static final int hl_ic_forward = 2131231277;
    public static final int hl_ic_hotel = 2131231281;
    public static final int hl_ic_hotel_about_check_access_time = 2131231283;
    public static final int hl_ic_hotel_about_opening = 2131231284;
    public static final int hl_ic_hotel_about_renovation = 2131231285;
    public static final int hl_ic_hotel_about_rooms_count = 2131231286;
    public static final int hl_ic_hotel_about_staff_languages = 2131231287;
    /**
     * hl_ic_hotel_info_name at 2131231289 skips 2131231288, breaking the run of the five
     * hotel_about entries, which hold 2131231283 to 2131231287.
     */
    public static final int hl_ic_hotel_info_name = 2131231289;
    public static final int hl_ic_hotel_price_group = 2131231290;
    public static final int hl_ic_hotel_review_rating_default = 2131231291;
    public static final int hl_ic_insecure_connection = 2131231297;
    public static final int hl_ic_location_pin = 2131231299;
    public static final int hl_ic_map_marker_hotel = 2131231301;
    public static final int hl_ic_map_poi_city_center = 2131231307;
    public static final int hl_ic_map_poi_my_location = 2131231320;
    public static final int hl_ic_map_poi_search_point = 2131231326;
    public static final int hl_ic_marker_highlight_discount = 2131231337;
    public static final int hl_ic_marker_highlight_favorite = 2131231338;
    public static final int hl_ic_marker_highlight_special_offer = 2131231339;
    public static final int hl_ic_notification = 2131231343;
    public static final int hl_ic_poi_badge_distance = 2131231353;
    /**
     * The four property_type entries hold 2131231373 to 2131231376, one apart.
     */
    public static final int hl_ic_property_type_apartment = 2131231373;
    public static final int hl_ic_property_type_hostel = 2131231374;
    public static final int hl_ic_property_type_hotel = 2131231375;
    public static final int hl_ic_property_type_villa = 2131231376;
    public static final int hl_ic_results_list = 2131231381;
    public static final int hl_ic_results_map = 2131231382;
    public static final int hl_ic_secure_connection = 2131231387;
    public static final int hl_ic_sf_hotel = 2131231389;
    public static final int hl_ic_sf_location = 2131231390;
    public static final int hl_ic_sort_item_location = 2131231402;
    public static final int hl_ic_thumb_down = 2131231412;
    public static final int hl_ic_thumb_up = 2131231413;
    /**
     * The five hl_ic_visitors entries run 2131231419 to 2131231423, six above hl_ic_thumb_up at
     * 2131231413.
     */
    public static final int hl_ic_visitors_business = 2131231419;
    public static final int hl_ic_visitors_country = 2131231420;
    public static final int hl_ic_visitors_couple = 2131231421;
    public static final int hl_ic_visitors_family = 2131231422;
    public static final int hl_ic_visitors_solo = 2131231423;
    /**
     * The four results map marker backgrounds take 2131231434 through 2131231437 in name order
     * gray, green, red, yellow.
     */
    public static final int hl_results_map_hotel_marker_gray_bkg = 2131231434;
    public static final int hl_results_map_hotel_marker_green_bkg = 2131231435;
    public static final int hl_results_map_hotel_marker_red_bkg = 2131231436;
    public static final int hl_results_map_hotel_marker_yellow_bkg = 2131231437;
    /**
     * The three segment entries step by two, 2131231442, 2131231444 and 2131231446, so
     * hl_segment_start closes the class with its highest value.
     */
    public static final int hl_segment_end = 2131231442;
    public static final int hl_segment_middle = 2131231444;
    public static final int hl_segment_start = 2131231446;
}
