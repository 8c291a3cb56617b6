/*
 * Describes how an event is identified in each tracking system: by a name, or for Snowplow by an
 * action, a category and an optional label.
 */
package cyvatix.common.statistics.api

sealed class TrackingSystemData {
    data class Firebase(val name: String) : TrackingSystemData()
    data class AppsFlyer(val name: String) : TrackingSystemData()
    data class Snowplow(
        val action: String,
        val category: String = "mobile_app",
        val label: String? = null,
    ) : TrackingSystemData() {
        companion object
    }
}
