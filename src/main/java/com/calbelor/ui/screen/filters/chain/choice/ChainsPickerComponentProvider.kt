/*
 * Builds the chains picker component in two steps: a dependencies component is created from the
 * application, utilities, filters and SDK components, then handed to the picker component's
 * factory.
 */
package com.calbelor.ui.screen.filters.chain.choice

import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.utils.di.CoreUtilsComponent

internal object ChainsPickerComponentProvider : () -> ChainsPickerComponent {

    override fun invoke(): ChainsPickerComponent {
        val applicationComponent = ApplicationComponent.get()
        val dependencies = DaggerChainsPickerDependenciesComponent.factory().create(
            applicationComponent,
            CoreUtilsComponent.get(),
            CoreFiltersComponent.get(),
            CalbelorSdkComponent.get()
        )
        // Each call builds a new graph; nothing here caches it, so callers needing a single
        // instance must keep the result.
        return DaggerChainsPickerComponent.factory().create(dependencies)
    }
}
