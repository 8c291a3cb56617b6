package com.calbelor.core.developer.di

import android.app.Application

/**
 * What [CoreDeveloperComponent] needs from the application component.
 */
interface CoreDeveloperDependencies {

    fun application(): Application
}
