package cyvatix.profile.home.support

import ru.cyvatix.repositories.supportcontacts.model.SupportContact
import ru.cyvatix.repositories.supportcontacts.model.SupportContactType

/** A support contact as the support section shows it: [locked] for an hour after its use. */
data class ContactModel(val contact: SupportContact, val locked: Boolean) {
    val type: SupportContactType get() = contact.type
}
