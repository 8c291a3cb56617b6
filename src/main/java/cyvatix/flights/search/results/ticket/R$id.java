/*
 * Int view identifiers for the ticket result views: the content card and its badge with shimmer,
 * the airline logo, the favourite icon, the price and seat labels, the segments container, and the
 * per-segment time, route, duration and stop-over texts.
 */
package cyvatix.flights.search.results.ticket;

public final class R$id {
    public static final int badgeView = 2131427529;
    public static final int badgeViewShimmerLayout = 2131427530;
    public static final int contentCard = 2131427868;
    public static final int icAddedToFavourites = 2131428281;
    public static final int ivAirlineLogo = 2131428354;
    public static final int segmentsContainer = 2131429056;
    public static final int tvAvailableSeats = 2131429364;
    public static final int tvAvgPerPerson = 2131429365;
    public static final int tvPrice = 2131429466;
    public static final int tvSegmentDuration = 2131429484;
    public static final int tvSegmentIatas = 2131429486;
    public static final int tvSegmentStopOvers = 2131429487;
    public static final int tvSegmentStopOversTitle = 2131429488;
    public static final int tvSegmentTime = 2131429489;
}
