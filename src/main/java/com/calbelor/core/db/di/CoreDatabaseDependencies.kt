package com.calbelor.core.db.di

import android.app.Application
import com.calbelor.api.AccountApi
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.rx.RxSchedulers

/**
 * What [CoreDatabaseComponent] needs from the application, network, profile, utils and SDK
 * components.
 */
interface CoreDatabaseDependencies {

    fun application(): Application

    fun accountApi(): AccountApi

    fun profilePreferences(): ProfilePreferences

    fun rxSchedulers(): RxSchedulers

    fun searchRepository(): SearchRepository
}
