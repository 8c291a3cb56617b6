package com.calbelor.api.di

import javax.inject.Scope

/**
 * One instance per network component, which lives as long as the app.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
