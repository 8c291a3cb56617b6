package ru.cyvatix.repositories.subscriptions

import android.content.SharedPreferences
import io.reactivex.Completable
import io.reactivex.Single
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.repositories.countries.CountryRepository
import ru.cyvatix.repositories.documents.DocumentsRepository
import ru.cyvatix.repositories.profile.ProfileDocumentsRepository
import ru.cyvatix.repositories.profile.ProfileStorage

/** The user's passenger documents, shared by the profile and the booking's passenger form. */
class CommonDocumentsInteractor(
    private val countryRepository: CountryRepository,
    private val documentsRepository: DocumentsRepository,
    private val profileStorage: ProfileStorage,
    private val profileDocumentsRepository: ProfileDocumentsRepository,
    private val preferences: SharedPreferences,
) {

    /** The signed-in user's documents (the passenger form offers them). */
    fun getDocuments(): Single<List<PersonalInfo>> = documentsRepository.loadDocuments(profileStorage.userId)

    /** Removes the stored document [documentId] and gives it back. */
    fun removeDocument(documentId: Int): Single<PersonalInfo> =
        documentsRepository.getDocument(documentId)
            .flatMap { document -> documentsRepository.removeDocument(documentId).toSingleDefault(document) }

    /**
     * Sends a signed-in user's documents to the account server. A signed-out user's documents live
     * only on this device: nothing to send. Sign-in is a stand-in in this build (nobody is ever
     * signed in) and the account server's document calls are not in it, so a signed-in sync fails.
     */
    fun syncDocumentsWithServer(): Completable =
        if (profileStorage.isLoggedIn) {
            Completable.error(UnsupportedOperationException("The account server's document calls are not in this build"))
        } else {
            Completable.complete()
        }
}
