/*
 * Ties the travel restrictions test to its remote config param: AbTestRepository matches the
 * param's string against each state's value, so "on" picks ENABLED and any other value, a missing
 * one included, falls back to DISABLED.
 */
package ru.cyvatix.abtests

import cyvatix.common.remoteconfig.RemoteConfigParam
import ru.cyvatix.core.remoteconfig.AsRemoteConfigParam

/**
 * Whether flight searches send the user's citizenship, so results can show travel restrictions.
 */
object SerpTravelRestrictions : AbTest<SerpTravelRestrictions.SerpTravelRestrictionsState> {

    override val param: RemoteConfigParam = AsRemoteConfigParam.SERP_TRAVEL_RESTRICTIONS
    /**
     * Every enum constant is a state, in declaration order.
     */
    override val states: List<SerpTravelRestrictionsState> = SerpTravelRestrictionsState.values().toList()
    override val defaultState: SerpTravelRestrictionsState = SerpTravelRestrictionsState.DISABLED

    enum class SerpTravelRestrictionsState(override val value: String) : AbTest.State {
        DISABLED("off"),
        ENABLED("on"),
    }
}
