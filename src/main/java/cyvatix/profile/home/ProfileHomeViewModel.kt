/*
 * Turns the profile interactor's authorized flag into the ordered list of home sections and
 * delivers it on the Android main thread. Each emission has seven entries: AUTHORIZED or
 * UNAUTHORIZED first, then the same six fixed sections.
 */
package cyvatix.profile.home

import androidx.lifecycle.ViewModel
import cyvatix.profile.auth.api.LoginInteractor
import cyvatix.profile.auth.api.LoginStatsInteractor
import cyvatix.profile.old.screen.faq.FaqInteractor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.cyvatix.screen.profile.interactor.ProfileInteractor

/** The profile home's sections: the signed-in account or the sign-in offer, then the rest. */
class ProfileHomeViewModel(
    private val loginInteractor: LoginInteractor,
    private val loginStatsInteractor: LoginStatsInteractor,
    private val profileInteractor: ProfileInteractor,
    private val faqInteractor: FaqInteractor,
) : ViewModel() {

    /**
     * Each subscriber subscribes anew through map to observeAuthorized. For example, false gives
     * UNAUTHORIZED, DOCUMENTS, SETTINGS, CONTACT_US, OTHER, INFORMATION, DEV_SETTINGS. observeOn
     * lets the fragment's adapter update on the main thread.
     */
    val itemsObservable: Observable<List<ProfileHomeItem>> = profileInteractor.observeAuthorized()
        .map { authorized ->
            listOf(
                if (authorized) ProfileHomeItem.AUTHORIZED else ProfileHomeItem.UNAUTHORIZED,
                ProfileHomeItem.DOCUMENTS,
                ProfileHomeItem.SETTINGS,
                ProfileHomeItem.CONTACT_US,
                ProfileHomeItem.OTHER,
                ProfileHomeItem.INFORMATION,
                ProfileHomeItem.DEV_SETTINGS,
            )
        }
        .observeOn(AndroidSchedulers.mainThread())
}
