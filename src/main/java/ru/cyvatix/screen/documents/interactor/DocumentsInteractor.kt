/*
 * Feeds the documents list and deletes from it. observeDocuments loads the current user's
 * documents when subscribed and again after each change the repository reports; removeDocument
 * deletes by the document's id.
 */
package ru.cyvatix.screen.documents.interactor

import android.content.SharedPreferences
import io.reactivex.Completable
import io.reactivex.Observable
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.repositories.countries.CountryRepository
import ru.cyvatix.repositories.documents.DocumentsRepository
import ru.cyvatix.repositories.profile.ProfileDocumentsRepository
import ru.cyvatix.repositories.profile.ProfileStorage

/** The documents list: the user's documents, again after each change, and their removal. */
class DocumentsInteractor(
    private val profileStorage: ProfileStorage,
    private val countryRepository: CountryRepository,
    private val documentsRepository: DocumentsRepository,
    private val profileDocumentsRepository: ProfileDocumentsRepository,
    private val preferences: SharedPreferences,
) {

    fun isUserAuthorized(): Boolean = profileStorage.isLoggedIn()

    /**
     * startWith triggers the first load at once, and switchMapSingle drops a load still running
     * when a newer change arrives.
     */
    fun observeDocuments(): Observable<List<PersonalInfo>> =
        documentsRepository.observeChanges()
            .startWith(Unit)
            .switchMapSingle { documentsRepository.loadDocuments(profileStorage.userId) }

    fun removeDocument(document: PersonalInfo): Completable = documentsRepository.removeDocument(document.id)
}
