package com.calbelor.analytics.di

import android.app.Application

/**
 * What [BaseAnalyticsComponent] needs from the components built before it.
 */
interface BaseAnalyticsDependencies {

    fun application(): Application
}
