package ru.cyvatix.ui.activity

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * Shows one dialog at a time over [activity]: a new dialog replaces the one on screen.
 */
class DialogDelegate(private val activity: FragmentActivity) {

    fun createDialog(dialog: DialogFragment) {
        dismissDialog()
        dialog.show(activity.supportFragmentManager, TAG)
    }

    fun isDialogVisible(): Boolean = currentDialog() != null

    fun dismissDialog() {
        currentDialog()?.dismissAllowingStateLoss()
    }

    private fun currentDialog(): DialogFragment? =
        activity.supportFragmentManager.findFragmentByTag(TAG) as? DialogFragment

    private companion object {
        const val TAG = "activity_dialog"
    }
}
