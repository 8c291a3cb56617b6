package cyvatix.profile.findticket.ui.instruction

import androidx.annotation.StringRes
import cyvatix.profile.findticket.R

/** The email that an instruction is sent to: one is needed, and it has to look like name@domain.zone. */
object FindTicketEmailValidator {

    private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

    /** The error to show under the field, or null for a good email. */
    @StringRes
    fun errorOf(email: String): Int? = when {
        email.isBlank() -> R.string.support_find_ticket_contact_support_validation_empty_field
        !EMAIL.matches(email.trim()) -> R.string.support_find_ticket_contact_support_validation_pattern_mismatch
        else -> null
    }
}
