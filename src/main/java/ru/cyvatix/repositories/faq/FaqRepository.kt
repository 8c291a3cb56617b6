/*
 * Keeps the FAQ in the database: updateLocalFaq fetches one language's categories and writes their
 * questions as rows, while getCategories and getQuestions read back whatever was last stored.
 */
package ru.cyvatix.repositories.faq

import io.reactivex.Completable
import io.reactivex.Single
import ru.cyvatix.api.mobileinfo.MobileInfoApi
import ru.cyvatix.db.CyvatixDbManager
import ru.cyvatix.db.faq.FaqCategoryItem
import ru.cyvatix.db.faq.FaqDatabaseDao
import ru.cyvatix.db.faq.FaqDbModel

/** The FAQ: loaded from the mobile info server in the app's language and kept in the database. */
class FaqRepository(
    cyvatixDbManager: CyvatixDbManager,
    private val mobileInfoService: MobileInfoApi.Service,
) {

    private val dao = FaqDatabaseDao(cyvatixDbManager.helper)

    fun updateLocalFaq(language: String): Completable =
        mobileInfoService.faq(language)
            .doOnSuccess { categories ->
                val rows = categories.flatMapIndexed { position, category ->
                    category.questions.map {
                        // Each row repeats its category's key and name, and its position in the
                        // server's list (0 for the first category, 1 for the second); the last
                        // flag is true only when the question has a button type.
                        FaqDbModel(category.key, category.name, position, it.question, it.answer, it.buttonType, it.buttonType != null)
                    }
                }
                // Runs inside doOnSuccess, so the table is touched only after the request
                // succeeds, and a failed request leaves the stored rows as they were.
                dao.flush()
                dao.addAll(rows)
            }
            .ignoreElement()

    fun getCategories(): Single<List<FaqCategoryItem>> = Single.fromCallable { dao.categories }

    fun getQuestions(category: String): Single<List<FaqDbModel>> =
        Single.fromCallable { dao.getQuestionsForCategory(category) }
}
