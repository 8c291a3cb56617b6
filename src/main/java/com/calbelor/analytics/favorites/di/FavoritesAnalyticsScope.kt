package com.calbelor.analytics.favorites.di

import javax.inject.Scope

/**
 * One instance per favorites analytics component, which lives as long as the app.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class FavoritesAnalyticsScope
