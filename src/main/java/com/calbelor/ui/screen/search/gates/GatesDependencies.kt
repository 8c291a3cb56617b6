/*
 * Lists the five things the gates screen's graph takes, in the same order as the GatesPresenter
 * constructor's arguments.
 */
package com.calbelor.ui.screen.search.gates

import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers

/** What the gates screen takes from the app. */
interface GatesDependencies {

    fun searchRepository(): SearchRepository

    /**
     * Picks between the phone's and the tablet's count of placeholder rows.
     */
    fun deviceInfo(): DeviceInfo

    fun developerPreferences(): DeveloperPreferences

    fun stringProvider(): StringProvider

    fun rxSchedulers(): RxSchedulers
}
