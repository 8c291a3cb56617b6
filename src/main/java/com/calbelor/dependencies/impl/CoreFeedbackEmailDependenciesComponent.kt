/*
 * Declares a module-free component that supplies CoreFeedbackEmailDependencies from the
 * application and network keys APIs.
 */
package com.calbelor.dependencies.impl

import com.calbelor.api.di.NetworkKeysApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.email.di.CoreFeedbackEmailDependencies
import dagger.Component

/**
 * Bridges the application and network keys components to [CoreFeedbackEmailDependencies];
 * DaggerCoreFeedbackEmailDependenciesComponent implements it.
 */
@Component(dependencies = [ApplicationApi::class, NetworkKeysApi::class])
interface CoreFeedbackEmailDependenciesComponent : CoreFeedbackEmailDependencies {

    @Component.Factory
    interface Factory {
        /**
         * Both APIs are required. A null one fails in the implementation's factory before the
         * component exists.
         */
        fun create(
            applicationApi: ApplicationApi,
            networkKeysApi: NetworkKeysApi,
        ): CoreFeedbackEmailDependenciesComponent
    }
}
