package ru.cyvatix.di

import ru.cyvatix.search.SearchInfo

/**
 * Search objects that the SearchModule_*Factory classes hand out.
 */
class SearchModule {

    fun provideSearchInfo(): SearchInfo = SearchInfo()
}
