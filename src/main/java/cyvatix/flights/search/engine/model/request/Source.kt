/*
 * Lists the places a search can be started from, each paired with a public origin string. Every
 * origin begins with a dot, so any lookup by origin has to compare the full dotted text.
 */
package cyvatix.flights.search.engine.model.request

enum class Source(val origin: String) {
    /**
     * An origin does not always follow its constant's name: ALERT maps to .url, and
     * PRICE_CALENDAR, PRICE_MAP and SEARCH_FORM use shorter words.
     */
    ALERT(origin = ".url"),
    ALL_PRICES_CHEAPEST(origin = ".all-prices_cheapest"),
    ALL_PRICES_CHEAPEST_DIRECT(origin = ".all-prices_cheapest-direct"),
    ALL_PRICES_CHEAPEST_CONVENIENT(origin = ".all-prices_cheapest-convenient"),
    ANYWHERE(origin = ".anywhere"),
    BEST_PRICE_CHEAPEST(origin = ".best-price_cheapest"),
    BEST_PRICE_CHEAPEST_DIRECT(origin = ".best-price_cheapest-direct"),
    BEST_PRICE_CHEAPEST_CONVENIENT(origin = ".best-price_cheapest-convenient"),
    BOOKINGS(origin = ".bookings"),
    CHEAPER_ROUTE_CARD(origin = ".cheaper_route_card"),
    DIRECTION(origin = ".direction"),
    DIRECT_DATES(origin = ".direct-dates"),
    DIRECT_FLIGHTS_CARD(origin = ".direct_flights_card"),
    HISTORY(origin = ".history"),
    NEAREST_DATES_CARD(origin = ".nearest_dates_card"),
    PROMO(origin = ".promo"),
    PRICE_CALENDAR(origin = ".calendar"),
    PRICE_MAP(origin = ".pricemap"),
    SEARCH_FORM(origin = ".search"),
    SHORTCUT(origin = ".shortcut"),
    SUBSCRIPTIONS(origin = ".subscriptions"),
    VOICE(origin = ".voice"),
    WIDGET(origin = ".widget");
}
