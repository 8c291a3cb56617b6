package ru.cyvatix.screen.common.activityprovider

import ru.cyvatix.ui.activity.BaseActivity

/**
 * Gives routers and presenters the [BaseActivity] their screen currently lives in, without them
 * holding a reference to it. The activity is looked up on every read.
 */
interface BaseActivityProvider {

    /** The current host activity, or null when there is none or it is not a [BaseActivity]. */
    val activity: BaseActivity?
}
