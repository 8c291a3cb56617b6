package com.calbelor.ui.screen.filters

import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.filters.Sort
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.utils.DistanceFormatter
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers

/** The filters screen's graph; its rows' components take what they need from it. */
interface FiltersComponent {

    fun presenter(): FiltersPresenter

    fun router(): FiltersRouter

    fun interactor(): FiltersInteractor

    fun filters(): Filters

    fun sort(): Sort

    fun searchRepository(): SearchRepository

    fun profilePreferences(): ProfilePreferences

    fun stringProvider(): StringProvider

    fun distanceFormatter(): DistanceFormatter

    fun rxSchedulers(): RxSchedulers

    interface Factory {
        fun create(dependencies: FiltersDependencies): FiltersComponent
    }

    /** The current search's filters and sort (there are filters once a search started). */
    class FiltersModule {

        fun provideFilters(filtersRepository: FiltersRepository): Filters = checkNotNull(filtersRepository.filters)

        fun provideSort(filtersRepository: FiltersRepository): Sort = provideFilters(filtersRepository).sort
    }
}
