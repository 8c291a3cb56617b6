package ru.cyvatix.firebase.instanceid

/**
 * The device's Firebase instance id (its push address); null while it has none.
 */
interface FirebaseInstanceIdInterface {
    fun token(): String?
}
