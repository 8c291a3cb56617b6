package ru.cyvatix.screen.profile

/** Opens the app's page in the store, where the user rates it. */
interface RateAppRouter {

    fun openStore()
}
