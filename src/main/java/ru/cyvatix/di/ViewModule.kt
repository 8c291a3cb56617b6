package ru.cyvatix.di

import android.view.View

import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.common.activityprovider.ViewBaseActivityProvider

/**
 * Dagger module for components of view-based screens: supplies the activity provider backed by
 * the given [view].
 */
class ViewModule(private val view: View) {

    /** A new provider on each call; it resolves the view's activity on every read. */
    fun provideMainActivityProvider(): BaseActivityProvider = ViewBaseActivityProvider(view)
}
