/*
 * Lists the objects the rate-us dialog's graph takes from the host app: navigation, the rate-us
 * config, the conditions tracker, the feedback email composer, Rx schedulers, strings and
 * statistics. The presenter's constructor takes six of them directly, and the statistics tracker
 * reaches it only through RateUsAnalytics.
 */
package com.calbelor.rateus

import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.calbelor.core.rateus.config.RateUsConfig
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.navigation.AppRouter
import cyvatix.common.statistics.api.StatisticsTracker

/** What the rate-us dialog takes from the app (DaggerRateUsFeatureComponent reads these). */
interface RateUsFeatureDependencies {

    fun appRouter(): AppRouter

    fun config(): RateUsConfig

    fun feedbackEmailComposer(): FeedbackEmailComposer

    fun rateUsConditionsTracker(): RateUsConditionsTracker

    fun rxSchedulers(): RxSchedulers

    fun stringProvider(): StringProvider

    fun statisticsTracker(): StatisticsTracker
}
