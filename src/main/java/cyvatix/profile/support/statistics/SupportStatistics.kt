/*
 * Sends analytics for support contacts: which contact types were shown and which one the user
 * tapped. Both paths send events through statisticsTracker, with parameters built by
 * generateParams, which adds the user id, source and service to the event-specific entries.
 */
package cyvatix.profile.support.statistics

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.profile.home.support.ContactModel

import io.reactivex.Completable

import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.supportcontacts.SupportContactsInteractor

class SupportStatistics(
    val profileStorage: ProfileStorage,
    val statisticsTracker: StatisticsTracker,
    val supportContactsInteractor: SupportContactsInteractor
) {

    /**
     * Each emitted contact list becomes one ContactSupportShowed event whose network value is the
     * list of lower-cased type names; ignoreElements drops the items, so the Completable ends when
     * the source stream does.
     */
    fun startTrackingContacts(): Completable {
        return supportContactsInteractor
            .getStatisticsSupportContacts()
            .map { contacts -> contacts.map { it.type.name.toLowerCase() } }
            .doOnNext {
                statisticsTracker.trackEvent(StatisticsEvent.ContactSupportShowed, generateParams(mapOf("network" to it)))
            }.ignoreElements()
    }

    fun trackContactClick(contact: ContactModel) {
        statisticsTracker.trackEvent(StatisticsEvent.ContactSupportApplied, generateParams(mapOf("contact_type" to contact.type.name.toLowerCase())))
    }

    fun generateParams(map: Map<String, Any?>): Map<StatisticsParam, Any?> {
        // Fixed keys are added last, so they replace a caller entry with the same key.
        val customParams = map + mapOf(
            "guestia_id" to getUserId(),
            "source" to "profile",
            "service" to "usercom"
        )

        return customParams.mapKeys { StatisticsParam.CustomParam(it.key) }
    }

    fun getUserId(): String? {
        // An empty stored id is sent as null.
        return profileStorage.getUserId().ifEmpty { null }
    }
}
