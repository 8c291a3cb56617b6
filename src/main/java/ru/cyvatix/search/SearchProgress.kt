package ru.cyvatix.search

/**
 * Where the current search stands, as the searching screen shows it. [minPrice] is the cheapest
 * ticket's price for all the passengers asked, in rubles (the search data's base currency), null
 * while no ticket is found.
 */
sealed class SearchProgress {
    object Idle : SearchProgress()
    data class Running(val ticketsCount: Int, val minPrice: Long?) : SearchProgress()
    data class Finished(val ticketsCount: Int, val minPrice: Long?) : SearchProgress()
    data class Failed(val error: Throwable) : SearchProgress()
}
