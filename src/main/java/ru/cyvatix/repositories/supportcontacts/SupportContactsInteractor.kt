/*
 * Gives the support contacts as an Observable: the repository's single server fetch when the
 * device reports internet, otherwise an empty list at once; the statistics screen's contacts take
 * the same path.
 */
package ru.cyvatix.repositories.supportcontacts

import io.reactivex.Observable
import ru.cyvatix.repositories.supportcontacts.model.SupportContact
import ru.cyvatix.source.DeviceDataProvider

/** The support contacts to show: none while offline. */
class SupportContactsInteractor(
    private val supportRepository: SupportSocialNetworksRepository,
    private val deviceDataProvider: DeviceDataProvider,
) {

    /**
     * The internet check runs when this method is called, not when the Observable is subscribed,
     * so a kept Observable keeps the branch chosen at that moment.
     */
    fun getSupportSocialContacts(): Observable<List<SupportContact>> =
        if (deviceDataProvider.isInternetAvailable) {
            supportRepository.getContacts().toObservable()
        } else {
            Observable.just(emptyList())
        }

    fun getStatisticsSupportContacts(): Observable<List<SupportContact>> = getSupportSocialContacts()
}
