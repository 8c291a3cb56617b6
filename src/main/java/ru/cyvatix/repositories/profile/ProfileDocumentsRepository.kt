package ru.cyvatix.repositories.profile

/** The signed-in user's documents kept in the profile. */
class ProfileDocumentsRepository
