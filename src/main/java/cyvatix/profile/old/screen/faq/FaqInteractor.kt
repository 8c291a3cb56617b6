/*
 * Sits between the FAQ screens and FaqRepository. updateLocalFaq asks the repository to refresh
 * the stored FAQ in the device's language, and does so only when the device reports internet. The
 * two reads pass straight through to the stored data.
 */
package cyvatix.profile.old.screen.faq

import io.reactivex.Completable
import io.reactivex.Single
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.db.faq.FaqCategoryItem
import ru.cyvatix.db.faq.FaqDbModel
import ru.cyvatix.repositories.faq.FaqRepository
import ru.cyvatix.source.DeviceDataProvider
import java.util.Locale

/** The FAQ screens' interactor: refreshes the FAQ kept on the device while online and reads it. */
class FaqInteractor(
    private val faqRepository: FaqRepository,
    private val deviceDataProvider: DeviceDataProvider,
    private val userIdentificationPrefs: UserIdentificationPrefs,
) {

    fun updateLocalFaq(): Completable =
        if (deviceDataProvider.isInternetAvailable) {
            faqRepository.updateLocalFaq(Locale.getDefault().language)
        } else {
            // When offline this completes at once, so a caller's chain still goes on to the reads
            // of the stored copy.
            Completable.complete()
        }

    fun getCategories(): Single<List<FaqCategoryItem>> = faqRepository.getCategories()

    fun getQuestions(category: String): Single<List<FaqDbModel>> = faqRepository.getQuestions(category)
}
