package ru.cyvatix.db

/**
 * Invalidates the app's persistent caches.
 * Bare type: the code that reads it is not in the build yet (nothing shows its members).
 */
class PersistentCacheInvalidator
