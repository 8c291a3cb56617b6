package ru.cyvatix.mvp.router

import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.ui.activity.BaseActivity

/** A router whose calls need the screen's activity: [activity] is null while there is none. */
abstract class BaseActivityRouter(private val activityProvider: BaseActivityProvider) {

    protected fun activity(): BaseActivity? = activityProvider.activity
}
