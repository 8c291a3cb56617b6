package com.calbelor.ui.screen.search

/** What the user does on the search screen. */
sealed class ViewAction {

    object OnFiltersClicked : ViewAction()

    /** Switches the results between the list and the map. */
    object OnStateSwitchClicked : ViewAction()

    object OnSortClicked : ViewAction()

    /** The app bar or the tab's reselect asks for the search form; [animated] is false for both. */
    data class OnSearchFormRequested(val animated: Boolean) : ViewAction()

    object OnBackPressed : ViewAction()

    /** The no-hotels or error dialog was dismissed: the search ends here. */
    class OnDismissSearch : ViewAction()
}
