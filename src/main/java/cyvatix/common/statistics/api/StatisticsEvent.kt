package cyvatix.common.statistics.api

/**
 * An analytics event. Events carry no names themselves: each [TrackerDelegate] maps them to the
 * name its tracking system expects, or drops them.
 */
abstract class StatisticsEvent {

    object ContactSupportApplied : StatisticsEvent()
    object ContactSupportShowed : StatisticsEvent()
    object ErrorSearchHotels : StatisticsEvent()
    object HotelImpression : StatisticsEvent()
    object HotelInteraction : StatisticsEvent()
    object HotelsRequest : StatisticsEvent()
    object HotelsResults : StatisticsEvent()
    object LocationRequest : StatisticsEvent()
    object NotificationSend : StatisticsEvent()
    object RateUs : StatisticsEvent()
    object SearchSuccess : StatisticsEvent()
}
