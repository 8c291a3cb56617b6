package com.calbelor.deeplink

/**
 * Resolution of the hotels side's deeplinks, for components that have to recognise or open them.
 */
interface DeeplinkResolverApi {

    fun deeplinkResolverInteractor(): DeeplinkResolverInteractor
}
