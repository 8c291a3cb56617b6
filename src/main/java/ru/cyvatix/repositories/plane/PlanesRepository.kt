package ru.cyvatix.repositories.plane

/**
 * The planes (aircraft types) of the flights.
 * Bare type: the code that reads it is not in the build yet (nothing shows its members).
 */
class PlanesRepository
