/*
 * Mutable fragment choices, read by ExploreTabFragment each time one is constructed.
 */
package ru.cyvatix.navigation

object ExploreTabConfig {

    var exploreSearchFragmentName: String = cyvatix.explore.screen.ExploreFragment::class.java.name

    var explorePriceMapFragmentClass: Class<*>? = null
}
