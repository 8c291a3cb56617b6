package com.calbelor.analytics.search

/**
 * Search analytics of the hotels side: the sender, the facts its events carry and the interactor
 * that keeps them, one of each per app. The names keep the "Analitics" spelling that the generated
 * components call.
 */
interface SearchAnalyticsApi {

    fun searchAnalitics(): SearchAnalytics

    fun searchAnaliticsData(): SearchAnalyticsData

    fun searchAnaliticsInteractor(): SearchAnalyticsInteractor
}
