/*
 * Declares four integer constants for dimension entries; each is a blank final assigned once in
 * the static block below, then read as an int.
 */
package cyvatix.flights.search.filters.impl;

public final class R$dimen {
    public static final int carrier_logo_height;
    public static final int filters_place_icon_padding;
    public static final int filters_section_margin;
    public static final int sort_screen_gap;

    static {
        carrier_logo_height = 2131165317;
        filters_place_icon_padding = 2131165443;
        filters_section_margin = 2131165444;
        sort_screen_gap = 2131165903;
    }
}
