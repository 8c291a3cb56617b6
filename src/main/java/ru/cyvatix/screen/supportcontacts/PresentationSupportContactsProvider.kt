package ru.cyvatix.screen.supportcontacts

import io.reactivex.Single
import ru.cyvatix.repositories.supportcontacts.SupportSocialNetworksRepository

/** The support contacts that screens show, from the mobile info server. */
class PresentationSupportContactsProvider(private val supportRepository: SupportSocialNetworksRepository) {

    fun contacts(): Single<List<PresentationSupportContact>> =
        supportRepository.getContacts().map { contacts -> contacts.map { PresentationSupportContact(it) } }
}
