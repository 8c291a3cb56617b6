package ru.cyvatix.navigation

import cyvatix.common.navigation.TabFragment
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.searchform.rootsearchform.SearchFormFragment

/**
 * The flights search tab, whose root screen is the search form.
 */
class SearchTabFragment : TabFragment(
    rootFragmentName = SearchFormFragment::class.java.name,
    featureFlagsRepository = AppComponent.get().featureFlagsRepository(),
)
