package cyvatix.profile.domain

import cyvatix.profile.old.screen.faq.FaqInteractor
import io.reactivex.Single
import ru.cyvatix.db.faq.FaqCategoryItem

/** The first FAQ categories, that the support section offers at once. */
class GetQuickFaqCategoriesUseCase(private val faqInteractor: FaqInteractor) {

    operator fun invoke(): Single<List<FaqCategoryItem>> =
        faqInteractor.getCategories().map { it.take(QUICK_CATEGORIES) }

    private companion object {
        const val QUICK_CATEGORIES = 3
    }
}
