/*
 * Declares the nine objects the region component takes from outside;
 * RegionComponent.Factory.create receives one implementation of it. Every accessor has a non-null
 * return type, so a Kotlin implementation cannot supply null.
 */
package ru.cyvatix.screen.region.di

import cyvatix.common.locale.LocaleRepository
import cyvatix.shared.profile.domain.repository.ProfileRepository
import ru.cyvatix.db.PersistentCacheInvalidator
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.region.ui.RegionRouter
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.statistics.AsAppStatistics

/** What the region choice screen takes from the app. */
interface RegionDependencies {
    fun localeRepository(): LocaleRepository
    fun profileRepository(): ProfileRepository
    fun persistentCacheInvalidator(): PersistentCacheInvalidator
    fun profileStorage(): ProfileStorage
    fun asAppStatistics(): AsAppStatistics
    fun searchDashboard(): SearchDashboard
    fun searchParamsRepository(): SearchParamsRepository
    fun hotelsSearchInteractor(): HotelsSearchInteractor
    fun regionRouter(): RegionRouter
}
