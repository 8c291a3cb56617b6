package ru.cyvatix.ottoevents.stats

/**
 * Posted when the user adds or removes a favourite (a direction or a ticket), for the statistics.
 */
class StatsFavouritesActionEvent(
    val source: String,
    val action: String?,
    val followMinimalPrice: Boolean?,
    val followTicketPrice: Boolean?,
    val referringScreen: String,
    val cities: List<String>?,
    val countries: List<String>?,
    val price: Long?,
    val departure: String?,
    val type: String?,
)
