package com.calbelor.sdk.di

import android.app.Application
import com.calbelor.api.CalbelorApi
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers

/**
 * What [CalbelorSdkComponent] needs from the application, utils and network components.
 */
interface CalbelorSdkDependencies {

    fun application(): Application

    fun buildInfo(): BuildInfo

    fun calbelorApi(): CalbelorApi

    fun rxSchedulers(): RxSchedulers

    fun stringProvider(): StringProvider
}
