package com.calbelor.ui.screen.searchform.nested.navigator

/** The screens outside the search form that it opens: the search screen. */
interface SearchFormFeatureExternalNavigator {

    /** Shows the search that the app's search repository runs. */
    fun openSearch()
}
