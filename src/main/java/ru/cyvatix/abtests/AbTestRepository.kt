package ru.cyvatix.abtests

import cyvatix.common.remoteconfig.RemoteConfig
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import java.util.concurrent.ConcurrentHashMap

/**
 * The user's group in each A/B test: a value forced in [localConfig] wins over [remoteConfig].
 * The first time a test is read in a group, [TestStateRead] is tracked.
 */
class AbTestRepository(
    private val localConfig: AbTestLocalConfig,
    private val remoteConfig: RemoteConfig,
    private val statisticsTracker: StatisticsTracker,
) {

    /** Test key to the state value last reported for it. */
    private val reportedStates = ConcurrentHashMap<String, String>()

    fun <S : AbTest.State> getTestState(test: AbTest<S>): S {
        val key = test.param.key
        val value = localConfig.getValue(key) ?: remoteConfig.getString(test.param)
        val state = test.states.firstOrNull { it.value == value } ?: test.defaultState
        if (reportedStates.put(key, state.value) != state.value) {
            statisticsTracker.trackEvent(
                event = TestStateRead,
                params = mapOf(
                    StatisticsParam.CustomParam(PARAM_TEST) to key,
                    StatisticsParam.CustomParam(PARAM_STATE) to state.value,
                ),
            )
        }
        return state
    }

    /**
     * Sent when a test's group is first read, with the test key and the group value.
     */
    object TestStateRead : StatisticsEvent()

    private companion object {
        const val PARAM_TEST = "ab_test"
        const val PARAM_STATE = "ab_test_state"
    }
}
