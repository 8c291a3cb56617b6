package ru.cyvatix.repositories.profile

/**
 * Updates the signed-in user's profile data.
 * Bare type: the code that reads it is not in the build yet (nothing shows its members).
 */
class ProfileDataUpdater
