package ru.cyvatix.repositories.alternativeflights

/**
 * The direct flights of the search's direction. Bare here: engine1 brings it with the
 * direct-flights call.
 */
class AlternativeDirectFlightsRepository
