/*
 * Fragment names read by ProfileTab and AppInfoTab when those objects initialize.
 */
package ru.cyvatix.navigation

object ProfileTabConfig {

    var profileFragmentName: String = ProfileTabFragment::class.java.name
        private set

    var appInfoFragmentName: String = ""
}
