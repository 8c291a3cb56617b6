package com.calbelor.utils.di

import com.calbelor.utils.AppForegroundStateProvider
import com.calbelor.utils.DistanceFormatter
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.ColorProvider
import com.ixdelia.utils.resources.ResourcesColorProvider
import com.ixdelia.utils.resources.ResourcesStringProvider
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.resources.ValueProvider
import com.ixdelia.utils.rx.AppRxSchedulers
import com.ixdelia.utils.rx.RxSchedulers

/**
 * Holds the hotels side's helpers, built once by [init] right after the application component.
 * Every helper is created when the component is built, so the foreground tracker sees the
 * activities from the first one on.
 */
class CoreUtilsComponent private constructor(dependencies: CoreUtilsDependencies) : CoreUtilsApi {

    private val deviceInfo = DeviceInfo(dependencies.application())
    private val stringProvider = ResourcesStringProvider(dependencies.resources())
    private val colorProvider = ResourcesColorProvider(dependencies.resources())
    private val appForegroundStateProvider = AppForegroundStateProvider(dependencies.application())

    private val valueProvider = object : ValueProvider {
        override fun getDimensionPixelSize(resId: Int): Int = dependencies.resources().getDimensionPixelSize(resId)
    }

    override fun deviceInfo(): DeviceInfo = deviceInfo

    override fun rxSchedulers(): RxSchedulers = AppRxSchedulers

    override fun stringProvider(): StringProvider = stringProvider

    override fun colorProvider(): ColorProvider = colorProvider

    override fun valueProvider(): ValueProvider = valueProvider

    override fun appForegroundStateProvider(): AppForegroundStateProvider = appForegroundStateProvider

    private val distanceFormatter = DistanceFormatter(dependencies.resources())

    override fun distanceFormatter(): DistanceFormatter = distanceFormatter

    companion object {
        private lateinit var instance: CoreUtilsComponent

        /** Calling it again replaces the component and all its helpers. */
        fun init(dependencies: CoreUtilsDependencies) {
            instance = CoreUtilsComponent(dependencies)
        }

        /** Throws if [init] has not run yet. */
        fun get(): CoreUtilsApi = instance
    }
}
