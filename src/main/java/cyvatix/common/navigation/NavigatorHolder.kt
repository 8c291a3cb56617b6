package cyvatix.common.navigation

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps an activity's [Navigator] by key while the activity is recreated, so its tabs and back
 * stacks survive a configuration change.
 */
@Singleton
class NavigatorHolder @Inject constructor() {

    private val navigators = mutableMapOf<String, Navigator>()

    fun push(navigator: Navigator, key: String) {
        navigators[key] = navigator
    }

    fun pop(key: String): Navigator? = navigators.remove(key)
}
