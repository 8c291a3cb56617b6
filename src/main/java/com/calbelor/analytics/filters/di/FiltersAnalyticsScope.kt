package com.calbelor.analytics.filters.di

import javax.inject.Scope

/**
 * One instance per filters analytics component, which lives as long as the app.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class FiltersAnalyticsScope
