package cyvatix.common.navigation

/**
 * A current tab screen that gets the reselection of its tab first; returning true keeps the tab's
 * back stack, false lets the tab go back to its root.
 */
interface OnRootReselectHandler {

    fun onReselect(): Boolean
}
