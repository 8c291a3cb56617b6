package ru.cyvatix.repositories.documents

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ru.cyvatix.db.common.CommonDao
import ru.cyvatix.db.objects.PersonalInfo

/**
 * The profile's passenger documents, kept in the app database with the id of the user they
 * belong to (empty for a signed-out user).
 */
class DocumentsRepository(helper: OrmLiteSqliteOpenHelper) {

    private val dao by lazy { CommonDao<PersonalInfo, Int>(helper, PersonalInfo::class.java).dao }
    private val changes = PublishRelay.create<Unit>()

    /** The documents of the user [userId], in the order they were added. */
    fun loadDocuments(userId: String? = null): Single<List<PersonalInfo>> = Single.fromCallable {
        dao.queryBuilder().orderBy("id", true).where().eq("userId", userId.orEmpty()).query()
    }

    fun getDocument(id: Int): Single<PersonalInfo> = Single.fromCallable { dao.queryForId(id) }

    /** Adds [document], or replaces the stored one with its id. */
    fun saveDocument(document: PersonalInfo): Completable =
        Completable.fromAction { dao.createOrUpdate(document) }.doOnComplete { changes.accept(Unit) }

    fun removeDocument(id: Int): Completable =
        Completable.fromAction { dao.deleteById(id) }.doOnComplete { changes.accept(Unit) }

    /** Emits after each save and removal. */
    fun observeChanges(): Observable<Unit> = changes.hide()
}
