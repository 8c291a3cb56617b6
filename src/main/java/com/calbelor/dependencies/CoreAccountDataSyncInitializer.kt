package com.calbelor.dependencies

import com.calbelor.core.account.sync.di.CoreAccountDataSyncComponent

/**
 * The account data sync step of [CalbelorDependencies]. The component takes no dependency
 * components, but its auth processor reads CoreProfileComponent, so this runs after the profile
 * step.
 */
object CoreAccountDataSyncInitializer {

    fun init() {
        CoreAccountDataSyncComponent.init()
    }
}
