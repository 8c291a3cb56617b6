/*
 * Asks whether to refresh stale ticket prices. create stores the refresh action, the dialog's
 * texts are set once its view exists, and the positive button closes the dialog and then runs that
 * action.
 */
package ru.cyvatix.ui.dialogs.tickets

import android.os.Bundle
import android.view.View
import ru.cyvatix.base.R
import ru.cyvatix.ui.dialogs.base.AsAlertDialog

/** The prices found are old: "update" runs the search again, "cancel" closes the dialog. */
class OutdatedTicketsDialog : AsAlertDialog() {

    /**
     * A dialog made without create keeps this no-op, so its update button only closes the dialog.
     */
    private var onUpdateClicked: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.ticket_outdated_alert_title)
        setMessage(R.string.ticket_outdated_alert_message)
        setPositiveBtnText(R.string.ticket_outdated_alert_btn_update)
        setNegativeBtnText(R.string.ticket_outdated_alert_btn_cancel)
    }

    override fun onPositiveButtonClick() {
        dismiss()
        onUpdateClicked()
    }

    companion object {
        fun create(onUpdateClicked: () -> Unit) = OutdatedTicketsDialog().apply { this.onUpdateClicked = onUpdateClicked }
    }
}
