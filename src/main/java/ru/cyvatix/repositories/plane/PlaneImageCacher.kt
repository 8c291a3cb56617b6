package ru.cyvatix.repositories.plane

/**
 * Caches the planes' pictures shown while searching.
 * Bare type: the code that reads it is not in the build yet (nothing shows its members).
 */
class PlaneImageCacher
