package ru.cyvatix.utils

/**
 * A screen that handles the system back press itself.
 */
interface BackPressable {

    /**
     * @return true if the press was handled here, false to let the host go back
     */
    fun onBackPressed(): Boolean
}
