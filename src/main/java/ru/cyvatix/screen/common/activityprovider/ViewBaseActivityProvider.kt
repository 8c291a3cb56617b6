package ru.cyvatix.screen.common.activityprovider

import android.content.Context
import android.content.ContextWrapper
import android.view.View

import ru.cyvatix.ui.activity.BaseActivity

/**
 * [BaseActivityProvider] for a screen built on a [View]: finds the activity behind the view's
 * context, looking through context wrappers such as a theme wrapper.
 */
class ViewBaseActivityProvider(private val view: View) : BaseActivityProvider {

    override val activity: BaseActivity?
        get() {
            var context: Context? = view.context
            while (context is ContextWrapper) {
                if (context is BaseActivity) return context
                context = context.baseContext
            }
            return null
        }
}
