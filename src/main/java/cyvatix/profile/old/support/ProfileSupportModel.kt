package cyvatix.profile.old.support

import ru.cyvatix.repositories.supportcontacts.model.SupportContact

/** The support contacts, and the code of the one used less than an hour ago ("" for none). */
data class ProfileSupportModel(val recentUsedCode: String, val contacts: List<SupportContact>)
