/*
 * Holds a fixed table of named int constants, one public static final field per name, and no
 * methods beyond an empty constructor. Each field has a literal initializer, so it is a
 * compile-time constant: javac copies the number into every class that names it, and those classes
 * do not read this class at run time for it. The names are declared in sorted order and the values
 * rise strictly with them, so no two fields share a value. Nothing here can change after loading,
 * and there is no shared state or call order to respect.
 */
package ru.cyvatix.base;

/**
 * Declared final, so no subclass can add or hide fields. Every member except the empty constructor
 * is static, so callers read the values through the class name and never need an instance.
 */
public final class R$string {

    /**
     * Smallest value in the class, 2132017183. It and the next three fields run one apart, from
     * 2132017183 to 2132017186. Because the value is copied into compiled callers, editing this
     * literal changes nothing for classes already built until they are recompiled against the new
     * value.
     */
    public static final int about_text_recommend = 2132017183;

    public static final int about_title = 2132017184;

    public static final int action_button_continue = 2132017185;

    public static final int action_button_delete = 2132017186;

    /**
     * Steps by two from the previous field: 2132017186 plus 2 gives 2132017188, so no field in
     * this class holds 2132017187. Gaps like this recur throughout the table, so code that walks
     * the numbers from the first to the last must not assume each one is declared here.
     */
    public static final int adult = 2132017188;

    public static final int agencies_downgrade_warning = 2132017189;

    /**
     * Starts a run of seven fields with one shared prefix whose values are consecutive, 2132017209
     * to 2132017215, after a jump of 20 from the value before. The next value, 2132017217, skips
     * 2132017216.
     */
    public static final int airports_picker_label_any_airport = 2132017209;

    public static final int airports_picker_label_gps_unavailable = 2132017210;

    public static final int airports_picker_label_loading_error = 2132017211;

    public static final int airports_picker_label_no_near_airports = 2132017212;

    public static final int airports_picker_label_no_results = 2132017213;

    public static final int airports_picker_title_history = 2132017214;

    public static final int airports_picker_title_nearby_locations = 2132017215;

    public static final int all_agencies_header = 2132017217;

    public static final int anytime = 2132017224;

    public static final int anywhere_offers_subtitle = 2132017237;

    public static final int anywhere_start_search = 2132017240;

    public static final int anywhere_start_search_from = 2132017241;

    /**
     * The app_rate_ group is not contiguous: 2132017244 here, then 2132017248 to 2132017251 for
     * the other four, leaving 2132017245 to 2132017247 unused by this class.
     */
    public static final int app_rate_choose_email_client = 2132017244;

    public static final int app_rate_support_mail_subject = 2132017248;

    public static final int app_rate_tell_what_wrong = 2132017249;

    public static final int app_rate_title = 2132017250;

    public static final int app_rate_write_letter = 2132017251;

    public static final int app_version_clipped = 2132017252;

    public static final int application_restricted_title = 2132017258;

    /**
     * Jumps from 2132017258 to 2132017435, a step of 177. Values are not packed densely, so the
     * size of this table gives no bound on how high its numbers go.
     */
    public static final int autocomplete_distance_to_city = 2132017435;

    public static final int autofill_alert = 2132017436;

    public static final int badge_cheapest = 2132017445;

    /**
     * Starts the longest unbroken run near the top: the baggage_ fields take 2132017459 to
     * 2132017473, fifteen values in a row, and birth_cert continues it with 2132017474, making
     * sixteen. A field with a new name sorting inside this run would need its value placed to keep
     * the order rising.
     */
    public static final int baggage_agencies_title_inbound = 2132017459;

    public static final int baggage_agencies_title_out_and_inbound = 2132017460;

    public static final int baggage_agencies_title_outbound = 2132017461;

    public static final int baggage_dimensions_side = 2132017462;

    public static final int baggage_dimensions_sum = 2132017463;

    public static final int baggage_not_included = 2132017464;

    public static final int baggage_not_included_dialog_accept = 2132017465;

    public static final int baggage_not_included_dialog_message = 2132017466;

    public static final int baggage_not_included_dialog_title = 2132017467;

    public static final int baggage_per_person = 2132017468;

    public static final int baggage_per_person_short = 2132017469;

    public static final int baggage_start = 2132017470;

    public static final int baggage_summary_weight = 2132017471;

    public static final int baggage_unknown = 2132017472;

    public static final int baggage_weight = 2132017473;

    public static final int birth_cert = 2132017474;

    public static final int browser_title = 2132017481;

    /**
     * The two btn_ fields are not adjacent: 2132017482 and then 2132017485, so 2132017483 and
     * 2132017484 belong to no field here.
     */
    public static final int btn_cancel = 2132017482;

    public static final int btn_send = 2132017485;

    public static final int cal_header_default_title = 2132017497;

    public static final int calendar_fragment_title_departure = 2132017501;

    public static final int calendar_fragment_title_return = 2132017502;

    public static final int calendar_yesterday_alert_message = 2132017505;

    public static final int calendar_yesterday_alert_negative_btn = 2132017506;

    public static final int calendar_yesterday_alert_positive_btn = 2132017507;

    public static final int calendar_yesterday_alert_title = 2132017508;

    public static final int camera_and_read_storage_permission_denied_dialog_message = 2132017509;

    public static final int charter = 2132017520;

    public static final int charter_description = 2132017521;

    /**
     * The cheaper_flights_ fields span 2132017529 to 2132017546, eighteen numbers, but only
     * seventeen are used. The title_default_from field takes 2132017538, skipping 2132017537, so
     * the run is split into 2132017529 to 2132017536 and 2132017538 to 2132017546.
     */
    public static final int cheaper_flights_alternative_route_description = 2132017529;

    public static final int cheaper_flights_alternative_route_description_distance_from = 2132017530;

    public static final int cheaper_flights_alternative_route_description_distance_to = 2132017531;

    public static final int cheaper_flights_alternative_route_description_popularity_from = 2132017532;

    public static final int cheaper_flights_alternative_route_description_popularity_to = 2132017533;

    public static final int cheaper_flights_alternative_route_dialog_cancel = 2132017534;

    public static final int cheaper_flights_alternative_route_dialog_submit = 2132017535;

    public static final int cheaper_flights_alternative_route_dialog_title = 2132017536;

    public static final int cheaper_flights_alternative_route_title_default_from = 2132017538;

    public static final int cheaper_flights_alternative_route_title_default_to = 2132017539;

    public static final int cheaper_flights_alternative_route_title_direct_from = 2132017540;

    public static final int cheaper_flights_alternative_route_title_direct_to = 2132017541;

    public static final int cheaper_flights_alternative_route_title_is_cheaper = 2132017542;

    public static final int cheaper_flights_alternative_route_title_price_diff = 2132017543;

    public static final int cheaper_flights_nearest_dates = 2132017544;

    public static final int cheaper_flights_nearest_dates_dialog_title = 2132017545;

    public static final int cheaper_flights_nearest_dates_price_diff = 2132017546;

    public static final int children = 2132017549;

    public static final int clear_history_dialog_message = 2132017552;

    public static final int cm = 2132017555;

    public static final int country = 2132017611;

    public static final int country_cities_header = 2132017612;

    public static final int country_cities_starts_from = 2132017613;

    public static final int country_cities_title_start = 2132017614;

    public static final int country_dialog_title = 2132017615;

    public static final int create_new_passenger_error = 2132017617;

    /**
     * Jumps from 2132017617 to 2132017782, a step of 165, the second largest gap in the upper part
     * of the table.
     */
    public static final int dates_view_depart = 2132017782;

    public static final int dates_view_depart_oneway = 2132017783;

    public static final int delay_view_minutes = 2132017787;

    /**
     * The dialog_ fields form an unbroken run of fifteen, 2132017793 to 2132017807. Because the
     * names are sorted and the values rise with them, the order of these declarations matches
     * numeric order exactly.
     */
    public static final int dialog_document_is_expiring_message = 2132017793;

    public static final int dialog_document_is_expiring_title = 2132017794;

    public static final int dialog_invalid_filters_btn_ok = 2132017795;

    public static final int dialog_invalid_filters_content = 2132017796;

    public static final int dialog_invalid_filters_title = 2132017797;

    public static final int dialog_remove_direction_subscription_title = 2132017798;

    public static final int dialog_remove_subscription_message = 2132017799;

    public static final int dialog_remove_ticket_subscription_title = 2132017800;

    public static final int dialog_restart_search_message_default = 2132017801;

    public static final int dialog_restart_search_message_region = 2132017802;

    public static final int dialog_restart_search_negative = 2132017803;

    public static final int dialog_restart_search_positive = 2132017804;

    public static final int dialog_restart_search_title = 2132017805;

    public static final int dialog_title_error = 2132017806;

    public static final int dialog_title_warning = 2132017807;

    public static final int direct_flights_searching_description = 2132017817;

    public static final int direct_flights_submit_oneway = 2132017818;

    public static final int direct_flights_submit_roundtrip = 2132017819;

    public static final int direction_route_subtitle = 2132017850;

    /**
     * The doc_ and document_ fields take 2132017856 and 2132017857, then 2132017859 to 2132017862,
     * so 2132017858 is held by no field here.
     */
    public static final int doc_date_pattern = 2132017856;

    public static final int doc_expired_title = 2132017857;

    public static final int document_name_pattern = 2132017859;

    public static final int document_type = 2132017860;

    public static final int document_warning_dialog_title = 2132017861;

    public static final int documents = 2132017862;

    public static final int download = 2132017866;

    public static final int email_message_delete_account = 2132017869;

    public static final int email_message_export_accout = 2132017870;

    public static final int email_subject_delete_account = 2132017871;

    public static final int email_subject_export_account = 2132017872;

    public static final int empty_subscriptions_stub_content = 2132017874;

    public static final int empty_subscriptions_stub_title = 2132017875;

    public static final int empty_view_country_cities_button = 2132017876;

    public static final int empty_view_country_cities_text = 2132017877;

    public static final int empty_view_country_cities_title = 2132017878;

    public static final int error_common_login_error = 2132017880;

    public static final int error_unauthorized = 2132017892;

    /**
     * Sits 81 above the previous value, 2132017892, and the next field is 89 higher again at
     * 2132018062. Neighbouring names in sorted order can still be far apart in value.
     */
    public static final int explore_date_picker_flibility_title = 2132017973;

    public static final int facebook = 2132018062;

    public static final int fake_doc_title = 2132018063;

    public static final int favorites_btn_start_search = 2132018067;

    public static final int favorites_empty_view_additional_text = 2132018068;

    public static final int favorites_empty_view_btn_start_searching = 2132018069;

    public static final int favorites_empty_view_text = 2132018070;

    public static final int favorites_empty_view_title = 2132018071;

    public static final int favorites_label_no_favorites_text = 2132018072;

    public static final int favorites_title_no_favorites = 2132018077;

    public static final int favorites_toast_prices_updating = 2132018079;

    public static final int favorites_toast_ticket_missed = 2132018081;

    /**
     * The flight_info_ fields cover 2132018157 to 2132018174 with holes. 2132018162, 2132018163,
     * 2132018165, 2132018166 and 2132018173 are unused, so twelve of the eighteen numbers belong
     * to this group.
     */
    public static final int flight_info_aircraft_history_other_title = 2132018157;

    public static final int flight_info_aircraft_narrow = 2132018158;

    public static final int flight_info_aircraft_wide = 2132018159;

    public static final int flight_info_all_passengers_baggage_subtitle = 2132018160;

    public static final int flight_info_baggage_no_included = 2132018161;

    public static final int flight_info_baggage_unknown = 2132018164;

    public static final int flight_info_duration_on_airpline = 2132018167;

    public static final int flight_info_duration_on_airpline_short = 2132018168;

    public static final int flight_info_duration_on_unknown_airpline_long = 2132018169;

    public static final int flight_info_duration_on_unknown_airpline_short = 2132018170;

    public static final int flight_info_flight_number = 2132018171;

    public static final int flight_info_handbags_no_included = 2132018172;

    public static final int flight_info_service_no_included = 2132018174;

    public static final int food = 2132018175;

    public static final int format_day_name = 2132018176;

    public static final int format_month_name = 2132018177;

    public static final int format_month_name_with_year = 2132018178;

    public static final int free = 2132018181;

    public static final int fstats_empty_view_title = 2132018182;

    public static final int handbag = 2132018192;

    public static final int handbag_not_included = 2132018193;

    public static final int handbag_weight = 2132018194;

    public static final int handbags_unknown = 2132018195;

    public static final int hint_text_airport = 2132018199;

    public static final int hint_text_city = 2132018200;

    public static final int hint_text_country_vi = 2132018201;

    public static final int hint_text_currency = 2132018202;

    public static final int hint_text_destination = 2132018203;

    public static final int hint_text_origin = 2132018204;

    public static final int hint_text_price_map_city = 2132018205;

    public static final int hint_text_tablet = 2132018206;

    public static final int history = 2132018207;

    public static final int history_delete_confirmation = 2132018208;

    public static final int history_empty_view_btn_search = 2132018209;

    public static final int history_empty_view_text = 2132018210;

    public static final int history_empty_view_title = 2132018211;

    public static final int history_remove_error = 2132018212;

    /**
     * Jumps from 2132018212 to 2132018846, a step of 634. This is the largest gap between
     * neighbouring values anywhere in the class.
     */
    public static final int hotels_search_finished = 2132018846;

    public static final int hotels_search_start_error = 2132018847;

    public static final int incorrect_name = 2132018849;

    public static final int incorrect_second_name = 2132018850;

    public static final int incorrect_surname = 2132018851;

    public static final int infant = 2132018853;

    public static final int info_technology_partners = 2132018854;

    public static final int label_choose_mail_app = 2132018868;

    public static final int label_close = 2132018869;

    public static final int label_error_unknown = 2132018871;

    public static final int label_hour_short = 2132018873;

    public static final int label_minute_short = 2132018876;

    /**
     * Like every field here, this one is a constant expression, so it can serve as a case label in
     * a switch. Because the values are unique, case labels taken from this class never collide.
     */
    public static final int label_ok = 2132018880;

    public static final int label_price_from = 2132018882;

    public static final int label_trip_class_business = 2132018889;

    public static final int label_trip_class_economy = 2132018890;

    public static final int label_trip_class_premium_economy = 2132018891;

    public static final int login = 2132018905;

    public static final int login_license_browser_title = 2132018909;

    public static final int login_stub_content_new = 2132018913;

    public static final int login_stub_title_new = 2132018915;

    public static final int mrz_error = 2132018942;

    public static final int multimedia = 2132018978;

    public static final int nationality = 2132018980;

    public static final int nav_discover = 2132018983;

    public static final int nav_explore_search = 2132018984;

    public static final int nav_hotels = 2132018986;

    public static final int nav_profile = 2132018987;

    public static final int nav_search = 2132018989;

    public static final int nav_subscriptions = 2132018990;

    public static final int need_hotel_tooltip_subtitle = 2132018992;

    public static final int need_hotel_tooltip_title = 2132018993;

    public static final int new_passenger_created = 2132018996;

    public static final int no = 2132018997;

    public static final int no_flights = 2132019002;

    public static final int no_google_play_app = 2132019003;

    /**
     * The onboarding_ fields run 2132019020 to 2132019026, skip 2132019027, run 2132019028 to
     * 2132019033, skip 2132019034, and end at 2132019035. That makes thirteen fields over sixteen
     * numbers.
     */
    public static final int onboarding_header_slide1 = 2132019020;

    public static final int onboarding_header_slide1_span_hotels = 2132019021;

    public static final int onboarding_header_slide1_span_tickets = 2132019022;

    public static final int onboarding_header_slide2 = 2132019023;

    public static final int onboarding_header_slide3 = 2132019024;

    public static final int onboarding_header_slide4 = 2132019025;

    public static final int onboarding_header_slide5 = 2132019026;

    public static final int onboarding_message_slide1 = 2132019028;

    public static final int onboarding_message_slide2 = 2132019029;

    public static final int onboarding_message_slide3 = 2132019030;

    public static final int onboarding_message_slide4 = 2132019031;

    public static final int onboarding_message_slide5 = 2132019032;

    public static final int onboarding_next = 2132019033;

    public static final int onboarding_to_tickets_search = 2132019035;

    public static final int open_jaw_search = 2132019039;

    public static final int open_settings = 2132019040;

    public static final int or_separator = 2132019042;

    public static final int paid = 2132019045;

    public static final int pass_and_class = 2132019048;

    public static final int passenger_data = 2132019053;

    public static final int passport = 2132019055;

    public static final int pi_replace_fields = 2132019071;

    public static final int pi_without_end_date = 2132019072;

    public static final int price_calendar_title_average_price = 2132019078;

    public static final int price_chart_header_back = 2132019079;

    public static final int price_chart_header_there = 2132019080;

    public static final int price_chart_price_prefix = 2132019082;

    public static final int price_chart_search_button = 2132019083;

    public static final int price_chart_search_button_price = 2132019084;

    public static final int price_chart_unknown_price = 2132019085;

    public static final int privacy_policy = 2132019105;

    public static final int profile = 2132019106;

    public static final int purchase_browser_exit_dialog_close = 2132019134;

    public static final int purchase_browser_exit_dialog_continue_purchase = 2132019135;

    public static final int purchase_browser_exit_dialog_title = 2132019136;

    public static final int range_template_en_dash = 2132019140;

    public static final int recognition_progress = 2132019142;

    public static final int remove_passenger_error = 2132019145;

    public static final int remove_passenger_warning = 2132019146;

    /**
     * The result_screen_sorting_ fields take seven consecutive values, 2132019147 to 2132019153.
     * The first results_ field follows at 2132019155, leaving 2132019154 unused by this class.
     */
    public static final int result_screen_sorting_by_arrival = 2132019147;

    public static final int result_screen_sorting_by_arrival_on_return = 2132019148;

    public static final int result_screen_sorting_by_departure = 2132019149;

    public static final int result_screen_sorting_by_departure_on_return = 2132019150;

    public static final int result_screen_sorting_by_duration = 2132019151;

    public static final int result_screen_sorting_by_price = 2132019152;

    public static final int result_screen_sorting_by_rating = 2132019153;

    public static final int results_empty_view_btn_search = 2132019155;

    public static final int results_empty_view_title = 2132019156;

    public static final int results_label_direct_flights_tip = 2132019160;

    public static final int results_label_sightseeing_tickets_tip = 2132019163;

    public static final int results_label_soft_filters_subtitle_change_dates = 2132019164;

    public static final int results_label_soft_filters_subtitle_change_filters = 2132019165;

    public static final int results_label_soft_filters_subtitle_or = 2132019166;

    public static final int results_label_soft_filters_subtitle_start = 2132019167;

    public static final int results_title_clear_filters_card = 2132019175;

    public static final int results_title_clear_sort_card = 2132019176;

    public static final int return_disabled_text = 2132019178;

    public static final int sapsan_train_content = 2132019192;

    public static final int scan_title = 2132019195;

    /**
     * From here the search_ fields take 2132019196 to 2132019199, then 2132019204, then an
     * unbroken run from 2132019206 to 2132019216. The last run covers eleven fields, all the
     * search_pass and search_toast_ names.
     */
    public static final int search_btn_text = 2132019196;

    public static final int search_error_message = 2132019197;

    public static final int search_error_title = 2132019198;

    public static final int search_finished_notif_body = 2132019199;

    public static final int search_nothing_found_message = 2132019204;

    public static final int search_pass_picker_title = 2132019206;

    public static final int search_toast_dates_more_than_1year = 2132019207;

    public static final int search_toast_depart_date = 2132019208;

    public static final int search_toast_destinations = 2132019209;

    public static final int search_toast_destinations_equality = 2132019210;

    public static final int search_toast_destinations_equality_oj = 2132019211;

    public static final int search_toast_infants_regulations = 2132019212;

    public static final int search_toast_no_internet_connection = 2132019213;

    public static final int search_toast_return_date_less_than_depart = 2132019214;

    public static final int search_toast_wrong_depart_date = 2132019215;

    public static final int search_toast_wrong_return_date = 2132019216;

    /**
     * The seat_ fields are split by two holes: 2132019219, then 2132019221 to 2132019223, then
     * 2132019225 to 2132019227. No field here holds 2132019220 or 2132019224.
     */
    public static final int seat_dimen = 2132019219;

    public static final int seat_pitch_narrow = 2132019221;

    public static final int seat_pitch_standard = 2132019222;

    public static final int seat_pitch_wider = 2132019223;

    public static final int seat_width_narrow = 2132019225;

    public static final int seat_width_standard = 2132019226;

    public static final int seat_width_wider = 2132019227;

    public static final int select_airport_closest_airports = 2132019231;

    public static final int select_application = 2132019232;

    public static final int settings_dialog_title = 2132019243;

    public static final int settings_price_display_per_all_passengers = 2132019253;

    public static final int settings_price_display_per_passenger = 2132019255;

    public static final int share_apps_not_available = 2132019273;

    public static final int shortcut_last_search = 2132019275;

    public static final int simple_search = 2132019284;

    public static final int sorting_best_by_price = 2132019285;

    public static final int subscription_badge_direction = 2132019295;

    public static final int subscription_badge_flexible = 2132019296;

    public static final int subscription_badge_ticket = 2132019297;

    public static final int subscription_badge_ticket_sold = 2132019298;

    public static final int subscription_date_passed = 2132019299;

    public static final int subscription_price_search = 2132019300;

    /**
     * Sits 107 above the previous value, 2132019300. The symbol_ fields then take 2132019407 to
     * 2132019411 and 2132019413, with 2132019412 unused here.
     */
    public static final int symbol_big_dot = 2132019407;

    public static final int symbol_comma = 2132019408;

    public static final int symbol_dash = 2132019409;

    public static final int symbol_ellipsis_dots = 2132019410;

    public static final int symbol_no_break_space = 2132019411;

    public static final int symbol_three_big_dots = 2132019413;

    public static final int talk_back_arrival = 2132019418;

    public static final int talk_back_date = 2132019421;

    public static final int talk_back_departure = 2132019423;

    public static final int talk_back_select = 2132019427;

    public static final int talkback_label_class = 2132019428;

    public static final int tb_arrival_city = 2132019431;

    public static final int tb_button_format = 2132019432;

    public static final int tb_departure_city = 2132019435;

    public static final int tb_departure_date = 2132019436;

    public static final int tb_not_selected = 2132019438;

    public static final int tb_passengers_selected = 2132019439;

    public static final int tb_return_date = 2132019444;

    public static final int technical_stop = 2132019448;

    public static final int text_general_mail_subject = 2132019457;

    public static final int text_purchase_browser_hint = 2132019459;

    public static final int ticket_dates_passed = 2132019464;

    public static final int ticket_details_baggage_upsell_description_kg_per_person = 2132019466;

    public static final int ticket_details_schedule_dialog_accept = 2132019471;

    public static final int ticket_details_schedule_dialog_decline = 2132019472;

    public static final int ticket_details_schedule_dialog_message_inbound = 2132019473;

    public static final int ticket_details_schedule_dialog_message_outbound = 2132019474;

    public static final int ticket_details_schedule_dialog_title_inbound = 2132019475;

    public static final int ticket_details_schedule_dialog_title_outbound = 2132019476;

    /**
     * Sits 51 above the previous value, 2132019476. The four ticket_outdated_ fields then run
     * straight on from 2132019528 to 2132019531.
     */
    public static final int ticket_not_found = 2132019527;

    public static final int ticket_outdated_alert_btn_cancel = 2132019528;

    public static final int ticket_outdated_alert_btn_update = 2132019529;

    public static final int ticket_outdated_alert_message = 2132019530;

    public static final int ticket_outdated_alert_title = 2132019531;

    public static final int tickets_search_finished = 2132019539;

    public static final int to_search_form = 2132019544;

    /**
     * The toast_ fields run unbroken from 2132019548 to 2132019557, ten values. Then 2132019558 is
     * skipped and the last toast_ field takes 2132019559.
     */
    public static final int toast_error_subscribing_not_available_for_business_class = 2132019548;

    public static final int toast_faves_add_error = 2132019549;

    public static final int toast_faves_remove_error = 2132019550;

    public static final int toast_login_successfull = 2132019551;

    public static final int toast_login_was_cancelled = 2132019552;

    public static final int toast_price_calendar_unavailable_business = 2132019553;

    public static final int toast_price_calendar_unavailable_complex_search = 2132019554;

    public static final int toast_search_dates_passed = 2132019556;

    public static final int toast_server_error = 2132019557;

    public static final int toast_subscription_error = 2132019559;

    public static final int travel_passport = 2132019585;

    public static final int typo_dialog_title = 2132019640;

    public static final int unknown_error = 2132019648;

    public static final int unknown_price = 2132019649;

    public static final int usb = 2132019652;

    public static final int valid = 2132019655;

    public static final int vkontakte = 2132019672;

    public static final int waiting_label_no_results = 2132019676;

    public static final int waiting_message_price_shown = 2132019677;

    public static final int waiting_message_searching = 2132019678;

    public static final int waiting_suggestion_hotels_title = 2132019679;

    public static final int waiting_title_searching = 2132019685;

    public static final int wifi = 2132019706;

    /**
     * Largest value in the class, 2132019709. The full span from 2132017183 is 2526, so the 365
     * fields fill 365 of 2527 possible numbers and leave 2162 unused. The value is 15463938 below
     * Integer.MAX_VALUE, so every field is a positive int and none is zero.
     */
    public static final int yes = 2132019709;

    /**
     * The no-argument constructor does nothing. An instance carries no state, because all fields
     * are static, so creating one gives no access that the class name does not already give.
     */
    public R$string() {
    }
}
