/*
 * Handles the two answers of the rate-app dialog. Both first track the answer and call
 * closeSettings; a good answer then opens the store, while a bad one loads support contacts on the
 * io scheduler and hands the result to OpenSupportContacts on the main thread. Subscriptions go
 * into one disposable set that is disposed when the view model is cleared.
 */
package cyvatix.profile.home.other.rateapp

import androidx.lifecycle.ViewModel
import com.ixdelia.utils.AppBuildInfo
import cyvatix.profile.home.settings.CloseSettingsCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.screen.supportcontacts.PresentationSupportContactsProvider
import timber.log.Timber

/**
 * The rate-app dialog: a good rate is saved (its time) and opens the store; a bad one is saved
 * too and offers support's contacts.
 */
internal class RateAppDialogViewModel(
    private val appBuildInfo: AppBuildInfo,
    private val closeSettingsCallback: CloseSettingsCallback,
    private val rateAppDialogRouter: RateAppDialogRouter,
    private val rateAppDialogStatistics: RateAppDialogStatistics,
    private val presentationSupportContacts: PresentationSupportContactsProvider,
) : ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * Built once with the router and reused as the success handler of every contacts load.
     */
    private val openSupportContacts = OpenSupportContacts(rateAppDialogRouter)

    fun onGoodClicked() {
        rateAppDialogStatistics.trackLikeEvent()
        closeSettingsCallback.closeSettings()
        rateAppDialogRouter.openStore()
    }

    fun onBadClicked() {
        rateAppDialogStatistics.trackDislikeEvent()
        closeSettingsCallback.closeSettings()
        // Each bad tap starts its own load; a failure is only logged.
        presentationSupportContacts.contacts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(openSupportContacts, Timber::e)
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
