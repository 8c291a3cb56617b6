package com.calbelor.api.di

import com.calbelor.api.AccountApi
import com.calbelor.api.CalbelorApi
import com.ixdelia.core.shortener.UrlShortener

/**
 * The hotels side's network services.
 */
interface NetworkApi {

    fun calbelorApi(): CalbelorApi

    /** The account API; its requests carry the signed-in user's JWT. */
    fun accountApi(): AccountApi

    fun urlShortener(): UrlShortener
}
