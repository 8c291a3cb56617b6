/*
 * Fetches the support contacts from the mobile info service and turns each into a SupportContact,
 * typed by matching its code against the enum's names.
 */
package ru.cyvatix.repositories.supportcontacts

import io.reactivex.Single
import ru.cyvatix.api.mobileinfo.MobileInfoApi
import ru.cyvatix.repositories.supportcontacts.model.SupportContact
import ru.cyvatix.repositories.supportcontacts.model.SupportContactType

/** The support contacts that the mobile info server gives. */
class SupportSocialNetworksRepository(private val mobileInfoService: MobileInfoApi.Service) {

    fun getContacts(): Single<List<SupportContact>> =
        mobileInfoService.supportContacts().map { contacts ->
            contacts.map { contact ->
                val type = SupportContactType.values().firstOrNull { it.name.equals(contact.code, ignoreCase = true) }
                // Case is ignored, so "telegram" or "Telegram" gives TELEGRAM; an unmatched code
                // such as "skype" gives OTHER, and the code and value are kept as received.
                SupportContact(contact.code, type ?: SupportContactType.OTHER, contact.value)
            }
        }
}
