package com.calbelor.deeplink

import android.app.Activity
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Carries out the hotels deeplink an activity was started with, while that activity is attached.
 * A link is carried out once per intent: the intent is marked when it has been, so a recreated
 * activity does not open it again. Detaching drops a resolution still in progress.
 */
class DeeplinkResolverViewDelegate(
    private val interactor: DeeplinkResolverInteractor,
    private val rxSchedulers: RxSchedulers,
) {

    private var resolution: Disposable? = null

    fun attachView(activity: Activity) {
        detachView()
        val intent = activity.intent ?: return
        if (intent.getBooleanExtra(EXTRA_DEEPLINK_RESOLVED, false)) return
        val uri = intent.data ?: return
        resolution = interactor.resolve(uri)
            .observeOn(rxSchedulers.ui())
            .subscribe(
                { tab ->
                    intent.putExtra(EXTRA_DEEPLINK_RESOLVED, true)
                    interactor.open(tab)
                },
                { error -> Timber.w(error, "Deeplink %s not resolved", uri) }
            )
    }

    fun detachView() {
        resolution?.dispose()
        resolution = null
    }

    private companion object {
        const val EXTRA_DEEPLINK_RESOLVED = "com.calbelor.deeplink.RESOLVED"
    }
}
