package com.calbelor.ui

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.calbelor.api.error.ApiRequestError
import com.calbelor.core.R
import com.calbelor.ui.dialog.OnDismissDialogListener
import com.calbelor.ui.dialog.WaitingDialogFragment
import com.ixdelia.utils.BuildInfo

object Dialogs {

    /** Asks the user to allow the location in the app's settings; [positiveListener] runs on "Settings". */
    fun showLocationPermissionDialog(
        activity: Activity,
        @Suppress("UNUSED_PARAMETER") buildInfo: BuildInfo,
        positiveListener: OnDismissDialogListener,
    ) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.hl_location_permission_title)
            .setMessage(R.string.hl_location_permission_message)
            .setPositiveButton(R.string.hl_location_permission_settings) { _, _ -> positiveListener.onDismiss() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** Asks before a hotel leaves the favorites; [onConfirm] runs on "Remove". */
    fun showDeleteFromFavoritesDialog(activity: Activity, hotelName: String, onConfirm: () -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.hl_favorites_remove_hotel_dialog_title)
            .setMessage(activity.getString(R.string.hl_favorites_remove_hotel_dialog_message, hotelName))
            .setPositiveButton(R.string.hl_dialog_remove) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** The search's currency changed: it restarts; [dismissListener] runs however the dialog closes. */
    fun showSearchPrefsChangedDialog(activity: Activity, dismissListener: OnDismissDialogListener) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.hl_search_prefs_changed_title)
            .setMessage(R.string.hl_search_prefs_changed_message)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { dismissListener.onDismiss() }
            .show()
    }

    /**
     * No hotel has rooms for the search: the search ends here ([dismissListener] on "OK");
     * [keyListener] gets the keys, back included.
     */
    fun showNoHotelsDialogWithDeadEnd(
        activity: Activity,
        dismissListener: OnDismissDialogListener,
        keyListener: DialogInterface.OnKeyListener,
    ) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.hl_no_hotels)
            .setMessage(R.string.hl_search_empty_results_with_dead_end)
            .setCancelable(false)
            .setOnKeyListener(keyListener)
            .setPositiveButton(android.R.string.ok) { _, _ -> dismissListener.onDismiss() }
            .show()
    }

    /** The search failed: [error] is the API's error when the server answered one (not shown apart). */
    fun showNetworkErrorDialog(
        activity: Activity,
        @Suppress("UNUSED_PARAMETER") error: ApiRequestError?,
        dismissListener: OnDismissDialogListener,
        keyListener: DialogInterface.OnKeyListener,
    ) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.hl_error_title_network)
            .setMessage(R.string.hl_error_message_network)
            .setCancelable(false)
            .setOnKeyListener(keyListener)
            .setPositiveButton(android.R.string.ok) { _, _ -> dismissListener.onDismiss() }
            .show()
    }

    /** A waiting spinner while the sharing text is made; the caller dismisses it. */
    fun showShareWaitingDialog(activity: FragmentActivity): DialogFragment =
        WaitingDialogFragment().also { it.show(activity.supportFragmentManager, WaitingDialogFragment.TAG) }
}
