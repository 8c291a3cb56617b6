package com.calbelor.utils.di

import com.calbelor.utils.AppForegroundStateProvider
import com.calbelor.utils.DistanceFormatter
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.ColorProvider
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.resources.ValueProvider
import com.ixdelia.utils.rx.RxSchedulers

/**
 * The hotels side's general-purpose helpers, one of each per app, handed to every component that
 * reads device facts, resources or schedulers.
 */
interface CoreUtilsApi {

    fun deviceInfo(): DeviceInfo

    fun rxSchedulers(): RxSchedulers

    fun stringProvider(): StringProvider

    fun colorProvider(): ColorProvider

    fun valueProvider(): ValueProvider

    fun appForegroundStateProvider(): AppForegroundStateProvider

    fun distanceFormatter(): DistanceFormatter
}
