/*
 * Int dimension identifiers for the spacing of result items, with separate values for items that
 * have a badge and items that do not.
 */
package cyvatix.flights.search.results.ticket;

public final class R$dimen {
    public static final int results_item_inside_margin_top_with_badge = 2131165865;
    public static final int results_item_inside_margin_vertical = 2131165866;
    public static final int results_item_top_margin_with_badge = 2131165874;
    public static final int results_margin_between_segments = 2131165875;
}
