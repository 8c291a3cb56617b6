package ru.cyvatix.sort.domain

import ru.cyvatix.search.badges.BadgesInteractor

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class SortFactory(
    badgesInteractor: BadgesInteractor,
)
