/*
 * Holds the support section's state and handles its clicks. Construction starts two background
 * loads. One refreshes the FAQ and then reads the quick FAQ categories. The other requests the
 * support contacts and locks the one matching the recently used code. Each load writes only its
 * own field into a copy of the current SupportViewState. Clicks go to SupportRouter, and every
 * subscription is disposed when the view model is cleared.
 */
package cyvatix.profile.home.support

import androidx.lifecycle.ViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import cyvatix.profile.auth.api.AuthRouter
import cyvatix.profile.domain.GetCountOfFAQUseCase
import cyvatix.profile.domain.GetQuickFaqCategoriesUseCase
import cyvatix.profile.domain.IsFindTicketAlgorithmAvailableUseCase
import cyvatix.profile.domain.IsFindTicketAppealBeingProcessedUseCase
import cyvatix.profile.old.presenter.ProfilePresenterUpdateLocalFaqErrorLogger
import cyvatix.profile.old.screen.faq.FaqInteractor
import cyvatix.profile.old.support.ProfileSupportContactsInteractor
import cyvatix.profile.support.statistics.SupportStatistics
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.db.faq.FaqCategoryItem
import ru.cyvatix.screen.profile.interactor.ProfileInteractor
import timber.log.Timber

/**
 * Both lists start empty, so the section can render before either load finishes.
 */
data class SupportViewState(
    val faqCategories: List<FaqCategoryItem> = emptyList(),
    val contacts: List<ContactModel> = emptyList(),
)

/**
 * The support section: the first FAQ categories (the FAQ is refreshed from the server first) and
 * the support contacts, a used one locked for an hour.
 */
class SupportViewModel(
    private val profileInteractor: ProfileInteractor,
    private val profileSupportContactsInteractor: ProfileSupportContactsInteractor,
    private val faqInteractor: FaqInteractor,
    private val supportRouter: SupportRouter,
    private val supportStatistics: SupportStatistics,
    private val authRouter: AuthRouter,
    private val isFindTicketAppealBeingProcessedUseCase: IsFindTicketAppealBeingProcessedUseCase,
    private val isFindTicketAlgorithmAvailableUseCase: IsFindTicketAlgorithmAvailableUseCase,
    private val getQuickFaqCategoriesUseCase: GetQuickFaqCategoriesUseCase,
    private val getCountOfFAQUseCase: GetCountOfFAQUseCase,
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val stateRelay = BehaviorRelay.createDefault(SupportViewState())
    /**
     * Each new subscriber gets the current state at once and then every change, delivered on the
     * main thread.
     */
    val stateObservable: Observable<SupportViewState> = stateRelay.observeOn(AndroidSchedulers.mainThread())

    init {
        // A failed refresh is logged and then turned into completion, so the categories are still
        // read after a refresh error.
        faqInteractor.updateLocalFaq()
            .doOnError(ProfilePresenterUpdateLocalFaqErrorLogger)
            .onErrorComplete()
            .andThen(getQuickFaqCategoriesUseCase())
            .subscribeOn(Schedulers.io())
            .subscribe({ categories -> stateRelay.accept(stateRelay.value!!.copy(faqCategories = categories)) }, Timber::e)
            .addTo(disposables)
        profileSupportContactsInteractor.requestModel()
            .subscribeOn(Schedulers.io())
            .subscribe({ model ->
                val contacts = model.contacts.map { ContactModel(it, locked = it.code == model.recentUsedCode) }
                // A contact is locked only when its code equals the model's recentUsedCode; with
                // no match, no contact is locked.
                stateRelay.accept(stateRelay.value!!.copy(contacts = contacts))
            }, Timber::e)
            .addTo(disposables)
    }

    /**
     * Questions load on the io scheduler and the screen opens on the main thread; the subscription
     * is kept, so clearing the view model drops an open still pending.
     */
    fun onFaqCategoryClicked(category: FaqCategoryItem) {
        faqInteractor.getQuestions(category.category)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ supportRouter.openFaqCategory(category.categoryName, it) }, Timber::e)
            .addTo(disposables)
    }

    /** A locked contact does nothing; another one is opened and locked for an hour. */
    fun onContactClicked(contact: ContactModel) {
        // A locked contact is neither tracked, saved nor opened, matching its disabled row in the
        // delegate.
        if (contact.locked) return
        supportStatistics.trackContactClick(contact)
        // The click is tracked, then the contact is saved as last used, then opened. The state
        // here is not updated, so the lock shown comes only from the contacts model loaded in
        // init.
        profileSupportContactsInteractor.saveLastUsedSupportMethod(contact.contact)
        supportRouter.openContact(contact.contact)
    }

    /** The find-ticket steps, for a bought ticket that didn't arrive. */
    fun onFindTicketClicked() {
        supportRouter.openFindTicket()
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
