package ru.cyvatix.repositories.location

/**
 * The user's location for place searches, as the airport picker's interactor is given it. No
 * code here reads from it yet.
 */
class LocationSearchRepository
