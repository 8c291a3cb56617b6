/*
 * Sends the agencies screen's two events through the statistics tracker. Each event goes with a
 * map of custom params under fixed string keys.
 */
package ru.cyvatix.screen.agencies.statistics

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatisticsInteractor

/** The agencies screen's events: the baggage switch and a tap on an agency's offer. */
class AgenciesStatistics(
    private val browserStatisticsInteractor: BrowserStatisticsInteractor,
    private val statisticsTracker: StatisticsTracker,
) {

    /**
     * Each event is a singleton object, so the same instance identifies that event on every call.
     */
    object AgenciesOnlyWithBaggage : StatisticsEvent()
    object AgenciesOfferClicked : StatisticsEvent()

    fun trackOnlyWithBaggage(isChecked: Boolean) {
        /**
         * The "checked" param carries the switch's new state.
         */
        statisticsTracker.trackEvent(AgenciesOnlyWithBaggage, mapOf(StatisticsParam.CustomParam("checked") to isChecked))
    }

    /**
     * Sends the gate key, the agency's position in the list and the offer's position in that
     * agency's row as "gate", "agency_index" and "offer_index".
     */
    fun trackOfferClicked(gateKey: String, indexInAgencies: Int, itemInAgencyRow: Int) {
        statisticsTracker.trackEvent(
            AgenciesOfferClicked,
            mapOf(
                StatisticsParam.CustomParam("gate") to gateKey,
                StatisticsParam.CustomParam("agency_index") to indexInAgencies,
                StatisticsParam.CustomParam("offer_index") to itemInAgencyRow,
            )
        )
    }
}
