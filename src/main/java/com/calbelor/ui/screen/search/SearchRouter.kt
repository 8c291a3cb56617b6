package com.calbelor.ui.screen.search

import com.calbelor.core.hotel.HotelExternalRouter
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.ui.screen.filters.FiltersFragment
import com.calbelor.ui.screen.filters.sort.SortChoiceFragment
import com.calbelor.ui.screen.hotel.main.HotelFragment
import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupComponent
import com.calbelor.ui.screen.search.map.hotelgroup.fragment.HotelGroupFragment
import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.common.navigation.AppRouter
import io.reactivex.Observable

/**
 * The search screen's navigation: back to the search form, and the hotel picked in the results,
 * told to the list and the map through [observeNavigationEvents]. On a tablet the side card
 * ([setTabletNavigator]) shows what opens beside the results.
 */
class SearchRouter(
    private val appRouter: AppRouter,
) : HotelExternalRouter {

    sealed class NavigationEvent {
        /** A hotel of the results was opened. */
        data class OnHotelOpen(val initialData: HotelScreenInitialData) : NavigationEvent()

        /** The side card was closed. */
        object OnSideDetailsClose : NavigationEvent()
    }

    private val navigationEvents = PublishRelay.create<NavigationEvent>()

    private var tabletNavigator: SearchTabletNavigator? = null

    fun observeNavigationEvents(): Observable<NavigationEvent> = navigationEvents.hide()

    /** Null while the screen has no view (the router then opens nothing beside the results). */
    fun setTabletNavigator(navigator: SearchTabletNavigator?) {
        tabletNavigator = navigator
    }

    /** The hotel's screen: beside the results on a tablet, over them on a phone. */
    fun openHotel(initialData: HotelScreenInitialData) {
        val hotel = HotelFragment.create(initialData, this)
        val navigator = tabletNavigator
        if (navigator != null && navigator.hasSideDetails()) navigator.showSideDetails(hotel) else appRouter.openScreen(hotel)
        navigationEvents.accept(NavigationEvent.OnHotelOpen(initialData))
    }

    override fun closeHotel() {
        val navigator = tabletNavigator
        if (navigator != null && navigator.hasSideDetails()) closeSideDetails() else appRouter.back()
    }

    /** On a tablet the filters card comes back in the side card's place. */
    fun closeSideDetails() {
        tabletNavigator?.closeSideDetails()
        tabletNavigator?.showFiltersDetails()
        navigationEvents.accept(NavigationEvent.OnSideDetailsClose)
    }

    /** The filters screen (phones: the search screen's filters action). */
    fun openFilters() {
        appRouter.openScreen(FiltersFragment())
    }

    /** The sort's choice (tablets: the search screen's sort button). */
    fun openSortChoice() {
        appRouter.openModalBottomSheet(SortChoiceFragment(), isFullScreen = false)
    }

    /** A hotel group of the results map: its list in the bottom sheet. */
    fun openHotelGroup(component: HotelGroupComponent) {
        appRouter.openModalBottomSheet(HotelGroupFragment.create(component), isFullScreen = false)
    }

    /**
     * Leaves the search screen for the search form, the root of its tab (not through back, which
     * the search screen itself handles).
     */
    override fun openSearchForm() {
        appRouter.currentTab()?.let(appRouter::clearTabBackStack)
    }
}
