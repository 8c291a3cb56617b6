/*
 * Turns a support contact into an intent chosen by its type and starts it. An email goes through
 * the feedback composer with the subject "Support" and the log attached, a phone number opens in
 * the dialer, and any other type is opened as a link.
 */
package cyvatix.profile.common.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.calbelor.core.email.composer.FeedbackEmailComposer
import ru.cyvatix.repositories.supportcontacts.model.SupportContact
import ru.cyvatix.repositories.supportcontacts.model.SupportContactType

/** Opens a support contact: a mail to support, a call, or the messenger's link. */
class OpenContactDelegate(
    private val feedbackEmailComposer: FeedbackEmailComposer,
) {

    fun open(context: Context, contact: SupportContact) {
        val intent = when (contact.type) {
            SupportContactType.EMAIL -> feedbackEmailComposer.prepareEmailIntentWithoutChooser(
                subject = SUPPORT_SUBJECT,
                address = contact.value,
                attachLog = true,
            )
            SupportContactType.PHONE -> Intent(Intent.ACTION_DIAL, Uri.parse("tel:${contact.value}"))
            else -> Intent(Intent.ACTION_VIEW, Uri.parse(contact.value))
        }
        // Android requires the new-task flag when the context that starts an activity is not
        // itself an activity.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private companion object {
        const val SUPPORT_SUBJECT = "Support"
    }
}
