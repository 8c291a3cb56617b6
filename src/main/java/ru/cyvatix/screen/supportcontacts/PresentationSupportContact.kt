package ru.cyvatix.screen.supportcontacts

import ru.cyvatix.repositories.supportcontacts.model.SupportContact

/** A support contact as the rate-app dialog offers it. */
data class PresentationSupportContact(val contact: SupportContact)
