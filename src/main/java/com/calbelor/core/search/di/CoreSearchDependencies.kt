/*
 * Lists the five objects the search component reads, each through one method that the component
 * bridges into a provider: the price formatter takes buildInfo, profilePreferences and
 * currencyRepository, and the progress bar interactor takes searchRepository and rxSchedulers.
 */
package com.calbelor.core.search.di

import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.CurrencyRepository
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers

/**
 * What [CoreSearchComponent] needs from the application, profile, utils and SDK components.
 */
interface CoreSearchDependencies {

    fun buildInfo(): BuildInfo

    fun currencyRepository(): CurrencyRepository

    fun profilePreferences(): ProfilePreferences

    fun rxSchedulers(): RxSchedulers

    fun searchRepository(): SearchRepository
}
