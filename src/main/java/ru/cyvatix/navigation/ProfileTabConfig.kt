package ru.cyvatix.navigation

/**
 * profileFragmentName can only be changed inside this object; appInfoFragmentName is writable from
 * anywhere.
 */
object ProfileTabConfig {

    var profileFragmentName: String = ""
        private set

    var appInfoFragmentName: String = ""
}
