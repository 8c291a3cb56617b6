/*
 * Builds each SDK object from the ones it needs. The currency repository comes from the API, and
 * the search engine from the API, schedulers, currency repository and build info. The search
 * repository comes from the preferences and the engine. Every method is @Singleton, so within one
 * component each object is made once, and the engine receives the same currency repository the
 * component hands out.
 */
package com.calbelor.sdk.di

import android.app.Application
import com.calbelor.api.CalbelorApi
import com.calbelor.sdk.CurrencyRepository
import com.calbelor.sdk.SearchPreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.engine.SearchEngine
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Makes the SDK's repositories and search engine; open so a host can replace any of them.
 */
@Module
open class CalbelorSdkModule {

    @Provides
    @Singleton
    open fun provideCurrencyRepository(calbelorApi: CalbelorApi): CurrencyRepository =
        CurrencyRepository(calbelorApi)

    @Provides
    @Singleton
    open fun provideSearchPreferences(
        application: Application,
        stringProvider: StringProvider,
    ): SearchPreferences = SearchPreferences(application, stringProvider)

    @Provides
    @Singleton
    open fun provideSearchEngine(
        calbelorApi: CalbelorApi,
        rxSchedulers: RxSchedulers,
        currencyRepository: CurrencyRepository,
        buildInfo: BuildInfo,
    ): SearchEngine = SearchEngine(calbelorApi, rxSchedulers, currencyRepository, buildInfo)

    /**
     * The engine passed in is the component's single engine, so every startSearch on this
     * repository runs through it.
     */
    @Provides
    @Singleton
    open fun provideSearchRepository(
        searchPreferences: SearchPreferences,
        searchEngine: SearchEngine,
    ): SearchRepository = SearchRepository(searchPreferences, searchEngine)
}
