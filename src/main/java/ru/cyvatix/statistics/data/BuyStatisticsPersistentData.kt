package ru.cyvatix.statistics.data

/**
 * App-wide holder for the statistics of the buy (browser) step; one instance is shared by the
 * results screens and the assisted booking activity.
 */
class BuyStatisticsPersistentData
