package ru.cyvatix.statistics.data

/**
 * App-wide holder for the filters statistics of the current search; one instance is shared by
 * the results screens.
 */
class FiltersStatsPersistentData
