package ru.cyvatix.ui

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference
import javax.inject.Inject
import ru.cyvatix.ui.activity.BaseActivity

/**
 * Shows snackbars in the activity attached last. The activity is held weakly, so the delegate
 * can live longer than the activity. Share one instance per app: the activity attaches itself
 * in onResume.
 */
class SnackbarDelegate @Inject constructor() {

    private var activityReference: WeakReference<BaseActivity>? = null

    fun attachActivity(activity: BaseActivity) {
        activityReference = WeakReference(activity)
    }

    /**
     * Shows [messageRes] with an [actionRes] button that runs [action]. [duration] is a
     * Snackbar length such as [Snackbar.LENGTH_LONG]. Does nothing if no activity is attached,
     * the activity is finishing, or it has no view with its
     * [BaseActivity.getSnackbarHolderId].
     */
    fun showSnackbar(
        @StringRes messageRes: Int,
        @StringRes actionRes: Int,
        action: () -> Unit,
        duration: Int
    ) {
        val activity = activityReference?.get()?.takeUnless { it.isFinishing } ?: return
        val holder = activity.findViewById<View>(activity.getSnackbarHolderId()) ?: return
        Snackbar.make(holder, messageRes, duration)
            .setAction(actionRes) { action() }
            .show()
    }
}
