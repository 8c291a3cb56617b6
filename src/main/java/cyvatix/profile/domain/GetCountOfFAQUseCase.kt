package cyvatix.profile.domain

import cyvatix.profile.old.screen.faq.FaqInteractor
import io.reactivex.Single

/** How many FAQ categories there are. */
class GetCountOfFAQUseCase(private val faqInteractor: FaqInteractor) {

    operator fun invoke(): Single<Int> = faqInteractor.getCategories().map { it.size }
}
