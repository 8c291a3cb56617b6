/*
 * Ten referrer values, each with a private string label; the labels mix hyphens and underscores,
 * as in "zero_state-promo".
 */
package cyvatix.explore.common.domain.model

enum class DirectionReferrer(private val value: String) {

    PRICE_MAP(value = "pricemap"),
    EXPLORE_FORM(value = "explore-form"),
    ANYWHERE(value = "anywhere"),
    SUBSCRIPTION(value = "subscription"),
    DEEPLINK(value = "deeplink"),
    ZERO_STATE_COLLECTIONS(value = "zero_state-collections"),
    ZERO_STATE_PROMO(value = "zero_state-promo"),
    EXPLORE_HISTORY(value = "explore-history"),
    PRICE_CHART(value = "pricechart"),
    /**
     * Positional argument, the same as value = "switch_button".
     */
    SWITCH_BUTTON("switch_button"),
    ;
}
