package ru.cyvatix.screen.results.domain

import ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepository

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class DirectFlightsDataInteractor(
    alternativeDirectFlightsRepository: AlternativeDirectFlightsRepository,
)
