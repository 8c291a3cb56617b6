package com.calbelor.dependencies

import com.calbelor.api.di.NetworkComponent
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.db.di.CoreDatabaseComponent
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.dependencies.impl.DaggerCoreDatabaseDependenciesComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.utils.di.CoreUtilsComponent

/**
 * The database step of [CalbelorDependencies]: it reads the application, network, profile, utils
 * and SDK components, so it runs after the SDK step.
 */
object CoreDatabaseInitializer {

    fun init() {
        CoreDatabaseComponent.init(
            dependencies = DaggerCoreDatabaseDependenciesComponent
                .factory()
                .create(
                    applicationApi = ApplicationComponent.get(),
                    networkApi = NetworkComponent.get(),
                    coreProfileApi = CoreProfileComponent.get(),
                    coreUtilsApi = CoreUtilsComponent.get(),
                    calbelorSdkApi = CalbelorSdkComponent.get(),
                )
        )
    }
}
