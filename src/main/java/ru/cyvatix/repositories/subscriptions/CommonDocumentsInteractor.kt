package ru.cyvatix.repositories.subscriptions

import android.content.SharedPreferences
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
}
