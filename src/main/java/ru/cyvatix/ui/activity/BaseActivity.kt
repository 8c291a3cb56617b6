package ru.cyvatix.ui.activity

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import ru.cyvatix.utils.AndroidUtils

/**
 * Base of the app's activities. It tracks whether the activity is resumed, holds its dialog and
 * names the view that snackbars shown for this activity attach to (see [ru.cyvatix.ui.SnackbarDelegate]).
 */
abstract class BaseActivity : AppCompatActivity() {

    private var resumed = false

    /** The dialog shown over this activity, if any. */
    val dialogDelegate = DialogDelegate(this)

    /** A phone, as against a tablet: screens open full-size here, over the content on a tablet. */
    val isPhone: Boolean
        get() = AndroidUtils.isPhone(this)

    /**
     * Id of the view that snackbars are attached to. Defaults to the window's content view;
     * activities with their own root layout override it.
     */
    @IdRes
    open fun getSnackbarHolderId(): Int = android.R.id.content

    /**
     * True from the end of [onResume] until [onPause] starts.
     */
    fun isActivityResumed(): Boolean = resumed

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onPause() {
        resumed = false
        super.onPause()
    }
}
