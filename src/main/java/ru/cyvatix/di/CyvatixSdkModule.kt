/*
 * Hands callers the shared SDK instance, typed as its interface.
 */
package ru.cyvatix.di

import ru.cyvatix.core.CyvatixSDK
import ru.cyvatix.core.CyvatixSDKInterface

class CyvatixSdkModule {

    fun provideCyvatixSDK(): CyvatixSDKInterface = CyvatixSDK.getInstance()
}
