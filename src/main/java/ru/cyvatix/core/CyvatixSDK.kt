package ru.cyvatix.core

import android.content.Context
import ru.cyvatix.abtests.AbTestRepository
import ru.cyvatix.di.AppComponent

/**
 * Entry point of the flights core for code that is not handed its dependencies (such as the
 * search params builder): the application context and the A/B tests. Built on first use from
 * [AppComponent], so it must not be used before the Application has initialised it.
 */
class CyvatixSDK private constructor(
    val context: Context,
    val abTestRepository: AbTestRepository,
) : CyvatixSDKInterface {

    companion object {

        @Volatile
        private var instance: CyvatixSDK? = null

        @JvmStatic
        fun getInstance(): CyvatixSDK =
            instance ?: synchronized(this) {
                instance ?: AppComponent.get().let { component ->
                    CyvatixSDK(component.application(), component.abTestsRepository())
                }.also { instance = it }
            }
    }
}
