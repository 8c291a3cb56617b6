package ru.cyvatix.firebase

/** The Firebase messaging token's keeper. Bare type: no code in the build reads it yet. */
class FirebaseRepository
