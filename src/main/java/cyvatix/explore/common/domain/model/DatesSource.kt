/*
 * Three date sources, each holding a private string label such as "pricechart".
 */
package cyvatix.explore.common.domain.model

enum class DatesSource(private val value: String) {

    CALENDAR(value = "calendar"),
    PRICE_CHART(value = "pricechart"),
    HISTORY(value = "history");
}
