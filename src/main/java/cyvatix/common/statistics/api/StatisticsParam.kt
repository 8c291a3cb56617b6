package cyvatix.common.statistics.api

/**
 * A key of an event param. Predefined params are named per tracking system by each
 * [TrackerDelegate]; a [CustomParam] carries the name that is sent as is.
 */
abstract class StatisticsParam {

    object Adults : StatisticsParam()
    object CheckInDate : StatisticsParam()
    object CheckOutDate : StatisticsParam()
    object Children : StatisticsParam()
    object City : StatisticsParam()
    object ContentId : StatisticsParam()
    object ContentType : StatisticsParam()
    object Country : StatisticsParam()
    object Infants : StatisticsParam()
    object LocationAllowed : StatisticsParam()
    object Nights : StatisticsParam()
    object Passengers : StatisticsParam()
    object Region : StatisticsParam()
    object TravelEnd : StatisticsParam()
    object TravelStart : StatisticsParam()

    /**
     * Two custom params with the same name are equal, so they collapse into one map key.
     */
    data class CustomParam(val name: String) : StatisticsParam()
}
