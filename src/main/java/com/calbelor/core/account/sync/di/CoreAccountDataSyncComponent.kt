/*
 * Holds one Dagger-built account data sync component in a static field. init must run before get,
 * and get exposes the component only through CoreAccountDataSyncApi.
 */
package com.calbelor.core.account.sync.di

import com.calbelor.core.account.sync.api.CoreAccountDataSyncApi

interface CoreAccountDataSyncComponent : CoreAccountDataSyncApi {

    companion object {
        private lateinit var instance: CoreAccountDataSyncComponent

        fun init() {
            instance = DaggerCoreAccountDataSyncComponent.create()
        }

        fun get(): CoreAccountDataSyncApi = instance
    }
}
