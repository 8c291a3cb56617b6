package ru.cyvatix.navigation

import cyvatix.common.navigation.TabFragment
import ru.cyvatix.di.AppComponent

/**
 * The flights search tab. Its root screen, the search form, is not in the program yet: the tab
 * stays empty until it is.
 */
class SearchTabFragment : TabFragment(
    rootFragmentName = "",
    featureFlagsRepository = AppComponent.get().featureFlagsRepository(),
)
