package com.calbelor.core.location.di

import android.app.Application
import com.calbelor.api.CalbelorApi
import com.ixdelia.permissions.MrButler
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers

/**
 * What [CoreLocationComponent] needs from the application, utils and network components.
 */
interface CoreLocationDependencies {

    fun application(): Application

    fun buildInfo(): BuildInfo

    fun calbelorApi(): CalbelorApi

    fun mrButler(): MrButler

    fun rxSchedulers(): RxSchedulers
}
