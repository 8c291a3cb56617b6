package ru.cyvatix.firebase

/**
 * Bare: the settings' graphs hand it on and no code in the build calls a member of it yet.
 */
class FirebaseRepository
