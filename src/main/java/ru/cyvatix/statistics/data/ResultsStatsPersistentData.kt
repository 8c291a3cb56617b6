package ru.cyvatix.statistics.data

/**
 * App-wide holder for the results statistics of the current search; one instance is shared by
 * the search, results, filters and buy statistics.
 */
class ResultsStatsPersistentData
