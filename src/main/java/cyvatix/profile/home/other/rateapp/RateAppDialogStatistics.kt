/*
 * Records a like or dislike of the app: it stores the current time as the last rating time, then
 * sends a rate event to the statistics tracker.
 */
package cyvatix.profile.home.other.rateapp

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker

import ru.cyvatix.repositories.statistics.StatsPrefsRepository
import ru.cyvatix.screen.profile.RateAppStatistics

internal class RateAppDialogStatistics(
  private val statisticsTracker: StatisticsTracker,
  private val statsPrefsRepository: StatsPrefsRepository
) : RateAppStatistics {

  override fun trackLikeEvent() = trackRateEvent("good")

  override fun trackDislikeEvent() = trackRateEvent("bad")

  private fun trackRateEvent(rate: String) {
    statsPrefsRepository.lastAppRateTime = System.currentTimeMillis()

    // The params hold one entry whose key is wrapped as a custom param, e.g. CustomParam("App
    // Rate") mapped to "bad".
    statisticsTracker.trackEvent(
      event = StatisticsEvent.RateUs,
      params = mapOf("App Rate" to rate).mapKeys { StatisticsParam.CustomParam(it.key) }
    )
  }

  companion object
}
