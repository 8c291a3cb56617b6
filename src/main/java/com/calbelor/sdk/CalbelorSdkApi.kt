package com.calbelor.sdk

/**
 * The hotels SDK's shared state, one of each per app: the currency list, the search in progress
 * and the stored search settings.
 */
interface CalbelorSdkApi {

    fun currencyRepository(): CurrencyRepository

    fun searchRepository(): SearchRepository

    fun searchPreferences(): SearchPreferences
}
