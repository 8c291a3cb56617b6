/*
 * Exposes the region screen's ViewModel factory; Factory.create builds the component from
 * RegionDependencies alone.
 */
package ru.cyvatix.screen.region.di

import androidx.lifecycle.ViewModelProvider

/** The region choice screen. */
interface RegionComponent {

    fun getViewModelFactory(): ViewModelProvider.Factory

    interface Factory {
        fun create(regionDependencies: RegionDependencies): RegionComponent
    }
}
