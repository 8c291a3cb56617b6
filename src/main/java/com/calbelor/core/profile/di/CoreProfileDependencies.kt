package com.calbelor.core.profile.di

import android.app.Application
import com.ixdelia.utils.BuildInfo

/**
 * What [CoreProfileComponent] needs from the application component.
 */
interface CoreProfileDependencies {

    fun application(): Application

    fun buildInfo(): BuildInfo
}
