package com.calbelor.utils.di

import android.app.Application
import android.content.res.Resources

/**
 * What [CoreUtilsComponent] needs from the application component.
 */
interface CoreUtilsDependencies {

    fun application(): Application

    fun resources(): Resources
}
