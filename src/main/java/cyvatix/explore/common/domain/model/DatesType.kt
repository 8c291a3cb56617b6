/*
 * Six kinds of date selection, each with a private string label; the PRECISE_DATES label contains
 * a space.
 */
package cyvatix.explore.common.domain.model

enum class DatesType(private val value: String) {

    ANYTIME(value = "anytime"),
    WEEKENDS(value = "weekends"),
    MONTHS(value = "months"),
    SEASONS(value = "seasons"),
    PRECISE_DATES(value = "precise dates"),
    SPECIFIC(value = "specific");
}
