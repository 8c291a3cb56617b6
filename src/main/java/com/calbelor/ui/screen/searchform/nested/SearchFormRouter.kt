package com.calbelor.ui.screen.searchform.nested

import com.calbelor.ui.screen.searchform.nested.destination.DestinationPickerFragment
import com.calbelor.ui.screen.searchform.nested.interactor.SearchFormDataInteractor
import com.calbelor.ui.screen.searchform.nested.navigator.SearchFormFeatureExternalNavigator
import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.navigation.AppRouter

/** Opens the form's pickers over the app, each over the form's own graph. */
class SearchFormRouter @Suppress("UNUSED_PARAMETER") constructor(
    private val component: SearchFormFeatureComponent,
    private val appRouter: AppRouter,
    stringProvider: StringProvider,
    externalNavigator: SearchFormFeatureExternalNavigator,
    interactor: SearchFormDataInteractor,
) {

    fun openDestinationPicker() {
        appRouter.openOverlay(DestinationPickerFragment.create(component.destinationPickerComponent()))
    }

    fun closeDestinationPicker() {
        appRouter.back()
    }
}
