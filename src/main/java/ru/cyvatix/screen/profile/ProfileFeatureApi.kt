package ru.cyvatix.screen.profile

import cyvatix.common.di.android.fragment.DaggerFragmentFactory

/** What the profile feature offers the app: its screens' fragment factory and the rate-app parts. */
interface ProfileFeatureApi {

    fun fragmentFactory(): DaggerFragmentFactory

    fun rateAppStatistics(): RateAppStatistics

    fun rateAppRouter(): RateAppRouter

    companion object {

        private lateinit var instance: ProfileFeatureApi

        fun init(api: ProfileFeatureApi) {
            instance = api
        }

        fun get(): ProfileFeatureApi = instance
    }
}
