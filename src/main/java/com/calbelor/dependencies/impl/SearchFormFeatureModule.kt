package com.calbelor.dependencies.impl

import com.calbelor.sdk.model.SearchParams
import dagger.Module
import dagger.Provides

/** Hands the search form the params it opens with; null lets the form choose its default. */
@Module
class SearchFormFeatureModule(private val searchParams: SearchParams?) {

    @Provides
    fun provideInitialSearchParams(): SearchParams? = searchParams
}
