package ru.cyvatix.firebase.instanceid

/**
 * The device's push token source. Bare type: the subscriptions module is handed it, and nothing in
 * the build reads a member of it.
 */
interface FirebaseInstanceIdInterface
