/*
 * Supplies GatesDependencies from four app-wide component APIs, so the gates graph is built apart
 * from the search screen's graph.
 */
package com.calbelor.ui.screen.search.gates

import com.calbelor.app.ApplicationApi
import com.calbelor.core.developer.CoreDeveloperApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi

/** The gates screen's dependencies over the app's components; DaggerGatesDependenciesComponent implements it. */
interface GatesDependenciesComponent : GatesDependencies {

    interface Factory {
        /**
         * GatesFragment passes each component's get() result, in this order.
         */
        fun create(
            applicationApi: ApplicationApi,
            coreUtilsApi: CoreUtilsApi,
            coreDeveloperApi: CoreDeveloperApi,
            calbelorSdkApi: CalbelorSdkApi,
        ): GatesDependenciesComponent
    }
}
