/*
 * Maps each layout name to the int ID that Android resource APIs take, such as a layout inflater
 * or setContentView, so that code names a layout through a checked constant instead of a string
 * lookup. Every field is a static final int with a literal initializer, which makes it a
 * compile-time constant that javac copies into each class that reads it. A class compiled against
 * an older value keeps that old number until it is rebuilt. All values lie between 0x7F0E001D and
 * 0x7F0E0333 and rise strictly as the names rise in ASCII order, so no two layouts share an ID.
 */
package ru.cyvatix.base;

/**
 * Holds no state and no methods, so the behaviour is the constant values alone. Because each value
 * is a constant expression, it can serve as a case label in a switch over a layout ID.
 */
public final class R$layout {
    /**
     * In hex, 2131623965 is 0x7F0E001D, following the Android resource ID layout: the top byte is
     * the app package, the next byte is the resource type, and the low 16 bits are the entry index
     * within that type.
     */
    public static final int activity_browser = 2131623965;
    public static final int activity_document_creation = 2131623966;
    public static final int activity_indicator = 2131623967;
    public static final int activity_launch_anim = 2131623968;
    /**
     * activity_launch_anim is 2131623968 and activity_main is 2131623970, a step of two. The IDs
     * are not a dense sequence, so code must never derive one layout ID by adding an offset to
     * another.
     */
    public static final int activity_main = 2131623970;
    public static final int activity_onboarding = 2131623971;
    public static final int all_offers_week_day_view = 2131623973;
    /**
     * as_dialog_base (2131623974) and as_text_input_dialog (2131623975) are adjacent only because
     * their names sort next to each other. Numeric closeness carries no relation between the
     * layouts themselves.
     */
    public static final int as_dialog_base = 2131623974;
    public static final int as_text_input_dialog = 2131623975;
    public static final int button_all_documents = 2131623978;
    public static final int calendar_faq = 2131623980;
    public static final int calendar_picker_fragment = 2131623981;
    public static final int calendar_week_days_view = 2131623982;
    public static final int clear_history_view = 2131623983;
    public static final int contact_view_layout = 2131623990;
    public static final int country_city_item_view = 2131623991;
    public static final int dialog_app_rate_support_contacts = 2131624011;
    public static final int dialog_content_list = 2131624012;
    public static final int dialog_progress = 2131624015;
    public static final int direct_flight_day_view = 2131624018;
    public static final int direct_flights_layout = 2131624019;
    public static final int direct_flights_no_results_dialog = 2131624020;
    public static final int divider = 2131624021;
    /**
     * divider (2131624021) comes directly before divider_with_margin_left (2131624022) because a
     * name sorts before any longer name that starts with it.
     */
    public static final int divider_with_margin_left = 2131624022;
    public static final int document_details_view = 2131624023;
    public static final int document_gender_view = 2131624024;
    public static final int document_type_selection_view = 2131624025;
    public static final int empty_fragment_template = 2131624027;
    public static final int floating_card_overlay_container_layout = 2131624028;
    /**
     * The fragment_ layouts span 2131624029 to 2131624108 with uneven steps. For example,
     * fragment_assisted_booking_launch is 2131624040 and fragment_autofill is 2131624055, a jump
     * of 15.
     */
    public static final int fragment_agencies = 2131624029;
    public static final int fragment_all_subscriptions = 2131624031;
    public static final int fragment_anywhere_direction_calendar = 2131624032;
    public static final int fragment_as_browser = 2131624034;
    public static final int fragment_assisted_booking_launch = 2131624040;
    public static final int fragment_autofill = 2131624055;
    public static final int fragment_buyissue = 2131624057;
    public static final int fragment_contacts = 2131624063;
    public static final int fragment_currencies = 2131624064;
    public static final int fragment_document_creation = 2131624068;
    public static final int fragment_document_type_picker = 2131624069;
    public static final int fragment_faq_category = 2131624073;
    public static final int fragment_flight_info = 2131624079;
    public static final int fragment_general_onboarding = 2131624080;
    public static final int fragment_jaw_info = 2131624084;
    public static final int fragment_jaw_search = 2131624085;
    public static final int fragment_nationality_picker = 2131624087;
    public static final int fragment_price_chart = 2131624090;
    public static final int fragment_price_map_filters_seasons = 2131624091;
    public static final int fragment_purchase_browser = 2131624096;
    public static final int fragment_region_select = 2131624098;
    public static final int fragment_results = 2131624101;
    public static final int fragment_search_form = 2131624103;
    public static final int fragment_subscription_confirm = 2131624107;
    public static final int fragment_subscription_options = 2131624108;
    public static final int history_empty_view = 2131624115;
    public static final int history_item_content = 2131624116;
    public static final int history_item_view = 2131624117;
    public static final int history_view = 2131624118;
    /**
     * hl_fragment_search_form (2131624192) follows history_view (2131624118), a jump of 74. It is
     * a different ID from fragment_search_form (2131624103), search_form (2131624605) and
     * toolbar_search_form (2131624652), and these must not be swapped for one another.
     */
    public static final int hl_fragment_search_form = 2131624192;
    public static final int hl_search_form_button = 2131624273;
    public static final int hl_search_form_calendar = 2131624274;
    public static final int hl_search_form_destination = 2131624275;
    public static final int hl_search_form_guests = 2131624276;
    public static final int icon_label_layout = 2131624351;
    public static final int information_button_view = 2131624353;
    /**
     * The five item_agencies_ layouts hold the consecutive values 2131624354 to 2131624358.
     * Grouping is carried only by the name prefix; no range check here ties them together.
     */
    public static final int item_agencies_baggage_description = 2131624354;
    public static final int item_agencies_filter_only_with_baggage = 2131624355;
    public static final int item_agencies_gate = 2131624356;
    public static final int item_agencies_offer_horizontal_info = 2131624357;
    public static final int item_agencies_single = 2131624358;
    public static final int item_city_offer_placeholder = 2131624427;
    public static final int item_currency = 2131624429;
    public static final int item_document_type = 2131624436;
    public static final int item_faq = 2131624439;
    public static final int item_faq_category = 2131624440;
    /**
     * The nine item_flight_info_ layouts run without a gap from 2131624443 to 2131624451. Since
     * the values are distinct, each can double as a unique view-type int.
     */
    public static final int item_flight_info_amenities = 2131624443;
    public static final int item_flight_info_baggage_details = 2131624444;
    public static final int item_flight_info_disclaimer = 2131624445;
    public static final int item_flight_info_header = 2131624446;
    public static final int item_flight_info_loading = 2131624447;
    public static final int item_flight_info_no_information = 2131624448;
    public static final int item_flight_info_plane_stats = 2131624449;
    public static final int item_flight_info_punctuality = 2131624450;
    public static final int item_flight_info_seats = 2131624451;
    public static final int item_nationality = 2131624456;
    public static final int item_profile_create_document_button = 2131624459;
    public static final int item_profile_document = 2131624460;
    public static final int item_profile_documents_help = 2131624461;
    public static final int item_profile_menu_vertical = 2131624462;
    public static final int item_progress_list = 2131624465;
    public static final int item_region = 2131624466;
    /**
     * The eleven item_result_ layouts fill 2131624471 to 2131624481 in name order, with
     * item_result_ticket last at 2131624481.
     */
    public static final int item_result_cheaper_dates = 2131624471;
    public static final int item_result_cheaper_route = 2131624472;
    public static final int item_result_direct_flights_tip = 2131624473;
    public static final int item_result_hotels_promo = 2131624474;
    public static final int item_result_metropoly = 2131624475;
    public static final int item_result_no_direct_flights = 2131624476;
    public static final int item_result_placeholder_segment = 2131624477;
    public static final int item_result_placeholder_ticket = 2131624478;
    public static final int item_result_sapsan_train = 2131624479;
    public static final int item_result_soft_filters = 2131624480;
    public static final int item_result_ticket = 2131624481;
    /**
     * item_subscription_direction_header (2131624490) sits between direction (2131624489) and
     * direction_legacy (2131624491) because "header" sorts before "legacy".
     */
    public static final int item_subscription_direction = 2131624489;
    public static final int item_subscription_direction_header = 2131624490;
    public static final int item_subscription_direction_legacy = 2131624491;
    public static final int item_subscription_flexible = 2131624492;
    public static final int item_subscription_show_outdated = 2131624493;
    public static final int item_subscription_ticket = 2131624494;
    public static final int item_support_contact = 2131624495;
    public static final int li_select_airport_anywhere = 2131624516;
    public static final int li_select_airport_error_view = 2131624517;
    public static final int log_in_stub_view_layout = 2131624520;
    public static final int map_error_fragment = 2131624521;
    public static final int map_marker = 2131624522;
    public static final int month = 2131624537;
    public static final int no_connection_view = 2131624566;
    public static final int onboarding_picture_view = 2131624583;
    public static final int open_jaw_info_block_view = 2131624584;
    public static final int open_jaw_params_view = 2131624585;
    public static final int open_jaw_search_segment_view = 2131624586;
    public static final int open_jaw_search_segments_count_view = 2131624587;
    /**
     * The open_jaw_ layouts hold seven consecutive values, 2131624584 to 2131624590.
     * open_jaw_search_view (2131624588) and open_jaw_search_segment_view (2131624586) are separate
     * layouts.
     */
    public static final int open_jaw_search_view = 2131624588;
    public static final int open_jaw_segment = 2131624589;
    public static final int open_jaw_segment_block_view = 2131624590;
    /**
     * pass_trip_class_view (2131624591) sorts before passenger_bottom_sheet_item (2131624592)
     * because '_' (0x5F) is below 'e' (0x65) in ASCII. trip_class_view (2131624654) is a separate
     * layout with its own ID.
     */
    public static final int pass_trip_class_view = 2131624591;
    public static final int passenger_bottom_sheet_item = 2131624592;
    public static final int passengers_count_change_view = 2131624593;
    public static final int passengers_data_bottom_sheet = 2131624594;
    public static final int price_calendar_item_day_with_price = 2131624595;
    public static final int price_chart_bubble_price = 2131624596;
    public static final int price_chart_view = 2131624597;
    public static final int price_map_alert = 2131624598;
    public static final int recycler_view_fast_scroller = 2131624599;
    public static final int search_button_layout = 2131624602;
    public static final int search_date_view = 2131624603;
    public static final int search_direction_view = 2131624604;
    public static final int search_form = 2131624605;
    public static final int search_form_sliding_tab_view = 2131624606;
    public static final int search_form_sliding_tab_view_overlay = 2131624607;
    public static final int search_history_fragment = 2131624608;
    public static final int search_passengers_view = 2131624609;
    public static final int searching_fragment = 2131624611;
    public static final int searching_progress_view = 2131624612;
    public static final int season_item = 2131624613;
    public static final int season_item_separator = 2131624614;
    public static final int select_airport_fragment = 2131624615;
    public static final int select_airport_header = 2131624616;
    public static final int select_airport_item_view = 2131624617;
    public static final int select_airport_progress_bar_view = 2131624618;
    public static final int select_airport_tablet_header_view = 2131624619;
    public static final int select_country_fragment = 2131624620;
    /**
     * The four simple_search_ layouts are contiguous, from 2131624628 to 2131624631.
     * simple_searching_fragment (2131624631) is distinct from searching_fragment (2131624611).
     */
    public static final int simple_search_date_view = 2131624628;
    public static final int simple_search_places_view = 2131624629;
    public static final int simple_search_view = 2131624630;
    public static final int simple_searching_fragment = 2131624631;
    public static final int subscriptions_bottom_view_settings = 2131624632;
    public static final int subscriptions_bottom_view_simple = 2131624633;
    public static final int text_input_layout = 2131624645;
    public static final int toolbar_search_form = 2131624652;
    public static final int toolbar_title = 2131624653;
    public static final int trip_class_view = 2131624654;
    /**
     * The view_ layouts run from 2131624656 up to view_warning at 2131624750. The steps vary, such
     * as view_flight_info_amenity at 2131624698 followed by view_offers at 2131624712.
     */
    public static final int view_agency_credit_item = 2131624656;
    public static final int view_airlines_typo = 2131624658;
    public static final int view_app_restricted = 2131624659;
    public static final int view_autofill = 2131624670;
    public static final int view_badges_agencies = 2131624671;
    public static final int view_baggage = 2131624672;
    public static final int view_baggage_part_baggage = 2131624673;
    public static final int view_baggage_part_handbags = 2131624674;
    public static final int view_bottom_bar_tab = 2131624675;
    public static final int view_city_picker_service = 2131624680;
    public static final int view_city_picker_services = 2131624681;
    public static final int view_flight_info_amenity = 2131624698;
    public static final int view_offers = 2131624712;
    public static final int view_onboarding_item = 2131624714;
    public static final int view_passengers = 2131624715;
    public static final int view_preference_text = 2131624717;
    public static final int view_selectable_month_header = 2131624734;
    public static final int view_settings_contact_content = 2131624736;
    public static final int view_ticket_technical_stop = 2131624739;
    public static final int view_toolbar_search = 2131624741;
    public static final int view_tooltip = 2131624742;
    /**
     * The four view_waiting_suggestion_ layouts hold 2131624746 to 2131624749 in name order:
     * app_rate, hotels, pricechart, subscriptions.
     */
    public static final int view_waiting_suggestion_app_rate = 2131624746;
    public static final int view_waiting_suggestion_hotels = 2131624747;
    public static final int view_waiting_suggestion_pricechart = 2131624748;
    public static final int view_waiting_suggestion_subscriptions = 2131624749;
    public static final int view_warning = 2131624750;
    public static final int week = 2131624754;
    /**
     * week_day_view (2131624755) is the highest value here, one above week (2131624754), and it
     * marks the upper end of the 0x7F0E range.
     */
    public static final int week_day_view = 2131624755;
}
