package ru.cyvatix.screen.searching

/**
 * A screen that follows the current search and picks up a search started anew.
 */
interface OnNewSearchHandler {

    fun onNewSearch()
}
