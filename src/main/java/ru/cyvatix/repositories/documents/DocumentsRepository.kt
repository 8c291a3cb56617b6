package ru.cyvatix.repositories.documents

import io.reactivex.Single
import ru.cyvatix.db.objects.PersonalInfo

/**
 * The profile's passenger documents. There is no document store in the build yet, so the user
 * has none.
 */
class DocumentsRepository {

    /** The documents of the user [userId]; none while there is no document store. */
    fun loadDocuments(userId: String?): Single<List<PersonalInfo>> = Single.just(emptyList())
}
