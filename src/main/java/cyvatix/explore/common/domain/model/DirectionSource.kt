/*
 * Nine source values sharing DirectionReferrer's labels, except that SEARCH_FORM takes the place
 * of EXPLORE_FORM and there is no PRICE_CHART.
 */
package cyvatix.explore.common.domain.model

enum class DirectionSource(private val value: String) {

    PRICE_MAP(value = "pricemap"),
    SEARCH_FORM(value = "search-form"),
    ANYWHERE(value = "anywhere"),
    SUBSCRIPTION(value = "subscription"),
    DEEPLINK(value = "deeplink"),
    ZERO_STATE_COLLECTIONS(value = "zero_state-collections"),
    ZERO_STATE_PROMO(value = "zero_state-promo"),
    EXPLORE_HISTORY(value = "explore-history"),
    SWITCH_BUTTON("switch_button"),
    ;
}
