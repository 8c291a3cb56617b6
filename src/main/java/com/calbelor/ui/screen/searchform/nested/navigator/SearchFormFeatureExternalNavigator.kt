package com.calbelor.ui.screen.searchform.nested.navigator

/**
 * The screens outside the search form that it opens. The form's router takes it; the screens it
 * leads to (the search results) are not in this build yet, so it has no calls.
 */
interface SearchFormFeatureExternalNavigator
