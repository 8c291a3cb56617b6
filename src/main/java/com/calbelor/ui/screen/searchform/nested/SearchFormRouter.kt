/*
 * Navigation for the search form. Each open method asks the form's SearchFormFeatureComponent for
 * a picker's graph, wraps it in that picker's fragment and shows it through AppRouter.openOverlay.
 * Each close method calls AppRouter.back(), and the picker presenters call these close methods
 * themselves once a value is chosen. openSearch hands off to the external navigator for screens
 * outside the form.
 */
package com.calbelor.ui.screen.searchform.nested

import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerComponent
import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerFragment
import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerType
import com.calbelor.ui.screen.searchform.nested.destination.DestinationPickerFragment
import com.calbelor.ui.screen.searchform.nested.guests.GuestsPickerFragment
import com.calbelor.ui.screen.searchform.nested.interactor.SearchFormDataInteractor
import com.calbelor.ui.screen.searchform.nested.navigator.SearchFormFeatureExternalNavigator
import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.navigation.AppRouter

/** Opens the form's pickers over the app, each over the form's own graph. */
class SearchFormRouter @Suppress("UNUSED_PARAMETER") constructor(
    private val component: SearchFormFeatureComponent,
    private val appRouter: AppRouter,
    stringProvider: StringProvider,
    private val externalNavigator: SearchFormFeatureExternalNavigator,
    interactor: SearchFormDataInteractor,
) {

    fun openDestinationPicker() {
        appRouter.openOverlay(DestinationPickerFragment.create(component.destinationPickerComponent()))
    }

    fun closeDestinationPicker() {
        appRouter.back()
    }

    /**
     * A dates graph is built on each call, so its DatesPickerModule carries this call's type.
     * Opening for CHECK_OUT makes the presenter seed its range with the form's current check-in.
     */
    fun openDatesPicker(type: DatesPickerType) {
        val datesComponent = component.datesPickerComponentBuilder()
            .typeModule(DatesPickerComponent.DatesPickerModule(type))
            .build()
        appRouter.openOverlay(DatesPickerFragment.create(datesComponent))
    }

    fun closeDatesPicker() {
        appRouter.back()
    }

    fun openGuestsPicker() {
        appRouter.openOverlay(GuestsPickerFragment.create(component.guestsPickerComponent()))
    }

    fun closeGuestsPicker() {
        appRouter.back()
    }

    /** The search screen, over the form. */
    fun openSearch() {
        externalNavigator.openSearch()
    }
}
