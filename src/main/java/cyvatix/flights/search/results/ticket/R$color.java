/*
 * Int color identifiers for the ticket result views: a base and a dark shade for blue, green,
 * pink, purple, red and yellow, plus ink, badge states and segment text roles.
 */
package cyvatix.flights.search.results.ticket;

public final class R$color {
    public static final int blue_500 = 2131099786;
    public static final int blue_dark_500 = 2131099790;
    public static final int green_500 = 2131100129;
    public static final int green_dark_500 = 2131100134;
    public static final int ink_500 = 2131100258;
    public static final int pink_500 = 2131100425;
    public static final int pink_dark_500 = 2131100428;
    public static final int purple_500 = 2131100496;
    public static final int purple_dark_500 = 2131100499;
    public static final int red_500 = 2131100511;
    public static final int red_dark_500 = 2131100525;
    /**
     * There are two badge colors, one for each badge state, named normal and settling.
     */
    public static final int result_item_badge_normal = 2131100533;
    public static final int result_item_badge_settling = 2131100534;
    public static final int segment_text_primary = 2131100588;
    public static final int segment_text_secondary = 2131100589;
    public static final int segment_text_warning = 2131100590;
    public static final int yellow_500 = 2131100807;
    public static final int yellow_dark_500 = 2131100810;
}
