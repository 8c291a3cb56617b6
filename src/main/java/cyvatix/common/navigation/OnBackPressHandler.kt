package cyvatix.common.navigation

/**
 * A top visible fragment that gets the back press before the navigator; returning true consumes
 * it.
 */
interface OnBackPressHandler {

    fun onBackPressedHandled(): Boolean
}
