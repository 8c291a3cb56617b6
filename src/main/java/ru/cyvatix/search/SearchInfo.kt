package ru.cyvatix.search

/**
 * App-wide information about the current search, shared by the search screens.
 */
class SearchInfo
