package cyvatix.common.browser

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Opens the page with its title and runs the page's scripts once both the page has loaded and the
 * scripts have come; a page without scripts, or whose scripts fail to come, stays as loaded.
 */
class BrowserPresenter(
    private val interactor: BrowserInteractor,
    private val rxSchedulers: RxSchedulers,
) : MvpBasePresenter<BrowserView>() {

    private var scripts: List<String>? = null
    private var pageLoaded = false
    private var loading: Disposable? = null

    override fun attachView(view: BrowserView) {
        super.attachView(view)
        pageLoaded = false
        view.showPage(interactor.url, interactor.labelRes)
        loading = interactor.getScripts()
            .observeOn(rxSchedulers.ui())
            .subscribe(
                { scripts = it; runScriptsIfReady() },
                { Timber.w(it, "No browser scripts for the page") }
            )
    }

    override fun detachView(retainInstance: Boolean) {
        loading?.dispose()
        super.detachView(retainInstance)
    }

    fun onPageFinished() {
        pageLoaded = true
        runScriptsIfReady()
    }

    private fun runScriptsIfReady() {
        val scripts = scripts ?: return
        if (pageLoaded) scripts.forEach { view?.runScript(it) }
    }
}
