/*
 * Period kinds whose value strings use hyphens, so MONTH_ONE maps to month-one.
 */
package cyvatix.explore.statistics.model

enum class PeriodType(val value: String) {
    NONE("none"),
    MONTH_ONE("month-one"),
    MONTH_MANY("month-many"),
    DAY_FIXED("day-fixed"),
    DAY_FLEXIBLE("day-flexible")
}
