package ru.cyvatix.di

import androidx.fragment.app.Fragment

import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.common.activityprovider.FragmentBaseActivityProvider

/**
 * Dagger module for components of fragment-based screens: supplies the activity provider backed
 * by the given [fragment].
 */
class FragmentModule(private val fragment: Fragment) {

    /** A new provider on each call; it resolves the fragment's activity on every read. */
    fun provideMainActivityProvider(): BaseActivityProvider = FragmentBaseActivityProvider(fragment)
}
