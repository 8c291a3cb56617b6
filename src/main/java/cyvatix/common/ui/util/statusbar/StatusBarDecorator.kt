package cyvatix.common.ui.util.statusbar

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import cyvatix.common.navigation.Navigator

/**
 * Sets the status bar of [activity] light or dark as the shown [StatusBarDecoration] fragment
 * asks: the top screen of [navigator] (modal bottom sheet, overlay, then the tab's screen) or the
 * most recently added visible fragment inside it. Without such a fragment the style the window
 * had when this decorator was made is used. The style is applied again whenever a fragment
 * resumes, and on [invalidate].
 */
class StatusBarDecorator(private val activity: FragmentActivity, private val navigator: Navigator) {

    private val insetsController = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
    private val defaultIsLightStatusBar = insetsController.isAppearanceLightStatusBars

    init {
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                    invalidate()
                }

                override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                    invalidate()
                }

                override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                    invalidate()
                }
            },
            true
        )
    }

    /** Reads the style from the shown [StatusBarDecoration] again and applies it. */
    fun invalidate() {
        val screen = navigator.currentModalBottomSheet(activity)
            ?: navigator.currentOverlay(activity)
            ?: navigator.currentScreen(activity)
        // A retained screen passes between the activities of a configuration change unattached,
        // with no child fragments to read.
        val decoration = screen?.takeIf { it.isAdded }?.let { findDecoration(it.childFragmentManager) ?: it as? StatusBarDecoration }
        insetsController.isAppearanceLightStatusBars = decoration?.isLightStatusBar() ?: defaultIsLightStatusBar
    }

    private fun findDecoration(fragmentManager: FragmentManager): StatusBarDecoration? {
        for (fragment in fragmentManager.fragments.asReversed()) {
            if (!fragment.isAdded || fragment.isHidden || fragment.view?.isShown != true) continue
            findDecoration(fragment.childFragmentManager)?.let { return it }
            if (fragment is StatusBarDecoration) return fragment
        }
        return null
    }

    companion object {

        /**
         * The decorator of the activity behind [context].
         *
         * @throws IllegalStateException if that activity is not a [StatusBarDecoratorProvider]
         */
        @JvmStatic
        fun fromContext(context: Context): StatusBarDecorator {
            var current: Context? = context
            while (current is ContextWrapper) {
                if (current is StatusBarDecoratorProvider) return current.statusBarDecorator
                current = current.baseContext
            }
            throw IllegalStateException("No StatusBarDecoratorProvider behind $context")
        }
    }
}
