package com.calbelor.api.di

import android.app.Application
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.DeviceInfo

/**
 * What [NetworkKeysComponent] needs from the application and core utils components.
 */
interface NetworkKeysDependencies {

    fun application(): Application

    fun buildInfo(): BuildInfo

    fun deviceInfo(): DeviceInfo
}
