package com.calbelor.api.di

import javax.inject.Named

/**
 * The keys that identify this installation and client to the hotels API.
 */
interface NetworkKeysApi {

    /** The client host name, e.g. "phone.android.calbelor.com". */
    @Named(NetworkKeysBinder.HOST)
    fun host(): String

    /** The token that identifies this installation to the hotels API. */
    @Named(NetworkKeysBinder.LOG_TOKEN)
    fun token(): String
}
