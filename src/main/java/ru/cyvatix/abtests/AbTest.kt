package ru.cyvatix.abtests

import cyvatix.common.remoteconfig.RemoteConfigParam

/**
 * An A/B test: the string value of its remote config [param] picks one of its [states];
 * a value that names no state means [defaultState].
 */
interface AbTest<S : AbTest.State> {
    val param: RemoteConfigParam
    val states: List<S>
    val defaultState: S

    /**
     * One group of a test, named on the server by [value].
     */
    interface State {
        val value: String
    }
}
