/*
 * Declares seventeen integer constants for layout entries, each assigned once in the static
 * initializer and read afterwards as a plain int.
 */
package cyvatix.flights.search.filters.impl;

public final class R$layout {
    /**
     * None of these fields is a compile-time constant, since its value comes from the static
     * block, so code that reads one loads it at run time instead of copying the number into its
     * own class.
     */
    public static final int dialog_results_sorting;
    public static final int fragment_filters_sublist_picker;
    public static final int fragment_ticket_filters;
    public static final int li_sorting_picker;
    public static final int view_filter_airport;
    public static final int view_filter_arrival_time;
    public static final int view_filter_departure_time;
    public static final int view_filter_note;
    public static final int view_filter_picker;
    public static final int view_filter_section_header;
    public static final int view_filter_switch;
    public static final int view_filters_airline;
    public static final int view_filters_checked;
    public static final int view_popular_filters;
    public static final int view_range_bar_filter;
    public static final int view_segment_filters_item;
    public static final int view_use_prev_filters;

    static {
        // The block must assign every one of the seventeen fields exactly once; the order of
        // assignments has no effect because no value depends on another.
        dialog_results_sorting = 2131624016;
        fragment_filters_sublist_picker = 2131624075;
        fragment_ticket_filters = 2131624112;
        li_sorting_picker = 2131624518;
        view_filter_airport = 2131624689;
        view_filter_arrival_time = 2131624690;
        view_filter_departure_time = 2131624691;
        view_filter_note = 2131624692;
        view_filter_picker = 2131624693;
        view_filter_section_header = 2131624694;
        view_filter_switch = 2131624695;
        view_filters_airline = 2131624696;
        view_filters_checked = 2131624697;
        view_popular_filters = 2131624716;
        view_range_bar_filter = 2131624725;
        view_segment_filters_item = 2131624733;
        view_use_prev_filters = 2131624745;
    }
}
