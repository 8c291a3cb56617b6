/*
 * Shows a dialog that holds only a spinner and that neither back presses nor outside touches can
 * close. Dialogs.showShareWaitingDialog shows it under TAG, and its caller must dismiss it.
 */
package com.calbelor.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** A spinner that waits for the caller to dismiss it. */
class WaitingDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext()).setView(ProgressBar(requireContext())).create()
    }

    companion object {
        const val TAG = "waiting_dialog"
    }
}
