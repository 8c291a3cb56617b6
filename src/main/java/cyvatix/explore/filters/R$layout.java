/*
 * Integer identifiers for the filter layouts. Each binding's inflate method passes one of them to
 * LayoutInflater.inflate to place that layout's views under a parent.
 */
package cyvatix.explore.filters;

public final class R$layout {
    public static final int fragment_direction_offers_convenient_layover_info = 2131624067;
    public static final int fragment_explore_filters = 2131624071;
    public static final int view_explore_baggage_filters = 2131624684;
    public static final int view_explore_geography_filters = 2131624685;
    public static final int view_explore_layover_filters = 2131624686;
    public static final int view_explore_restrictions_filters = 2131624687;
}
