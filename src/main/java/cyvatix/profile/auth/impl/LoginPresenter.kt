/*
 * Keeps a sign-in screen's state across views. attachView draws the title, the network list and
 * the progress bar from that state, then sends the view's actions to handleAction. A tap goes
 * through login, which checks for a running sign-in, a connection and an activity before asking
 * the LoginInteractor. The result comes back on the UI scheduler to onLoginFinished or
 * onLoginFailed, which clear isLoginInProgress and touch the view only while one is attached.
 * destroy disposes the running sign-in, so neither callback fires after it.
 */
package cyvatix.profile.auth.impl

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.navigation.AppRouter
import cyvatix.profile.auth.api.LoginInteractor
import cyvatix.profile.auth.api.LoginResult
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.source.DeviceDataProvider
import timber.log.Timber

/**
 * Drives a sign-in screen: shows the first [SHORT_LIST_SIZE] social networks (all of them once
 * the user asks), signs in with the one the user taps and closes the screen on success. A
 * running sign-in outlives the view (the screen is retained), so its result still closes the
 * screen after a rotation.
 */
class LoginPresenter(
    private val loginInteractor: LoginInteractor,
    private val appRouter: AppRouter,
    private val activityProvider: BaseActivityProvider,
    private val deviceDataProvider: DeviceDataProvider,
    private val rxSchedulers: RxSchedulers,
    private val referringScreen: String
) : BasePresenter<LoginView>() {

    /**
     * Outlives a view, so after a rotation the screen still lists every network once the user
     * asked for them.
     */
    private var isFullListShown = false
    /**
     * True only from the start of a sign-in until its result arrives: it blocks a second tap and
     * keeps attachView from hiding the bar of a running sign-in.
     */
    private var isLoginInProgress = false
    private var loginDisposable: Disposable? = null

    override fun attachView(view: LoginView) {
        super.attachView(view)
        // The screen's title highlights the feature that led here; opened from the profile
        // itself, there is nothing to highlight.
        view.setUpTitle(isTitleTintAvailable = referringScreen != DEFAULT_REFERRING_SCREEN)
        showAuthVariants(view)
        // A fresh view gets the idle state at once, without animation; a running sign-in's bar is
        // left alone.
        if (!isLoginInProgress) view.hideProgressBar(animate = false)
        // An error in the action stream is only logged, and it ends this subscription, so later
        // taps on that view do nothing.
        view.observeActions()
            .subscribe(::handleAction, Timber::w)
            .addTo(disposables)
    }

    override fun destroy() {
        loginDisposable?.dispose()
        loginDisposable = null
    }

    private fun handleAction(action: LoginView.Action) {
        when (action) {
            is LoginView.Action.LoginButtonClicked -> login(action.socialNetworkCode)
            LoginView.Action.LoadFullAuthVariantsClicked -> {
                isFullListShown = true
                showAuthVariants(view)
            }
            LoginView.Action.ShowRulesClicked -> openRules()
            is LoginView.Action.OnActivityResult ->
                loginInteractor.onActivityResult(action.requestCode, action.resultCode, action.data)
        }
    }

    private fun showAuthVariants(view: LoginView) {
        val authVariants = loginInteractor.getAuthVariants()
        // With eight codes and a limit of three, the view gets the first three and the button for
        // more; with three or fewer codes, or after the user asked for all, it gets every code,
        // since nothing would be hidden.
        if (isFullListShown || authVariants.size <= SHORT_LIST_SIZE) {
            view.setUpFullAuthVariants(authVariants)
        } else {
            view.setUpShortAuthVariants(authVariants.take(SHORT_LIST_SIZE))
        }
    }

    private fun login(socialNetworkCode: String) {
        // One sign-in at a time: taps while one runs are ignored.
        if (isLoginInProgress) return
        // Checked before the flag and the progress bar are set, so offline a tap only shows the
        // toast and can be tried again.
        if (!deviceDataProvider.isInternetAvailable()) {
            view.showNoInternetToast()
            return
        }
        val activity = activityProvider.activity ?: return
        // Set before subscribing, because the result callbacks clear it and may run as soon as the
        // Single ends.
        isLoginInProgress = true
        view.showProgressBar(animate = true)
        loginDisposable = loginInteractor.login(activity, socialNetworkCode, referringScreen)
            .observeOn(rxSchedulers.ui())
            .subscribe(::onLoginFinished, ::onLoginFailed)
    }

    private fun onLoginFinished(result: LoginResult) {
        isLoginInProgress = false
        when (result) {
            LoginResult.SUCCESS -> {
                if (isViewAttached) view.showLoginSuccessToast()
                appRouter.back()
            }
            // With no view attached, a cancel only clears the flag; the next attachView then hides
            // the bar itself.
            LoginResult.CANCELLED -> if (isViewAttached) {
                view.hideProgressBar(animate = true)
                view.showLoginWasCancelledToast()
            }
        }
    }

    private fun onLoginFailed(error: Throwable) {
        Timber.w(error, "Login failed")
        // Cleared before the view check, so a view attached later starts with its bar hidden.
        isLoginInProgress = false
        if (!isViewAttached) return
        view.hideProgressBar(animate = true)
        // A failure while online is shown as a cancelled sign-in; only a missing connection gets
        // its own message.
        if (deviceDataProvider.isInternetAvailable()) {
            view.showLoginWasCancelledToast()
        } else {
            view.showNoInternetToast()
        }
    }

    private fun openRules() {
        val activity = activityProvider.activity ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(loginInteractor.getRulesUrl()))
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "No browser to open the login rules")
        }
    }

    private companion object {
        const val SHORT_LIST_SIZE = 3
        const val DEFAULT_REFERRING_SCREEN = "profile"
    }
}
