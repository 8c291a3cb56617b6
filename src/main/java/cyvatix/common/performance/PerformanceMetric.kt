package cyvatix.common.performance

/**
 * A measured operation; [traceName] names it in the logs.
 */
enum class PerformanceMetric(val traceName: String) {
    HOTELS_TAB_OPEN("hotels_tab_open"),
    PROFILE_TAB_OPEN("profile_tab_open"),
}
