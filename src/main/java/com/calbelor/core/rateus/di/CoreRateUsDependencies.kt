package com.calbelor.core.rateus.di

import android.app.Application

/**
 * What [CoreRateUsComponent] needs from the application component.
 */
interface CoreRateUsDependencies {

    fun application(): Application
}
