/*
 * The dialog is set up only through Factory.create, which writes the type and the listener into
 * fields of the new instance. onViewCreated then picks the title from that type. Both values live
 * only in fields, not in arguments.
 */
package ru.cyvatix.ui.dialogs

import android.os.Bundle
import android.view.View
import ru.cyvatix.base.R
import ru.cyvatix.ui.dialogs.base.AsAlertDialog

/** Asks before a subscription is removed: "remove" runs the listener, "cancel" closes the dialog. */
class RemoveSubscriptionConfirmationDialog : AsAlertDialog() {

    enum class SubscriptionType { DIRECTION, TICKET }

    /**
     * DIRECTION unless Factory.create sets another type.
     */
    private var type = SubscriptionType.DIRECTION
    /**
     * Does nothing until Factory.create sets it.
     */
    private var onRemoveConfirmed: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only TICKET gets the ticket title; any other type gets the direction title.
        setTitle(
            if (type == SubscriptionType.DIRECTION) R.string.dialog_remove_direction_subscription_title
            else R.string.dialog_remove_ticket_subscription_title
        )
        setMessage(R.string.dialog_remove_subscription_message)
        setPositiveBtnText(R.string.subscription_remove_confirm)
        setNegativeBtnText(R.string.subscription_remove_cancel)
    }

    /**
     * Dismisses first, so the dialog is already closed when the listener runs.
     */
    override fun onPositiveButtonClick() {
        dismiss()
        onRemoveConfirmed()
    }

    object Factory {
        fun create(type: SubscriptionType, onRemoveConfirmed: () -> Unit) =
            RemoveSubscriptionConfirmationDialog().apply {
                this.type = type
                this.onRemoveConfirmed = onRemoveConfirmed
            }
    }
}
