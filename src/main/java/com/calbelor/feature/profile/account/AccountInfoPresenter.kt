/*
 * Presenter for the account screen. It renders a list of view models from the stored GDPR report
 * state, sends view actions to handlers and polls the server for the report state. The only shared
 * state is profilePreferences.accountGdprState: polling, request and restart all write to it, and
 * the subscription in attachView rebuilds the screen on every change. Downloads save the report
 * bytes to the cache directory and give the view a share intent. Logout runs the external logout
 * request and then the auth processor before going back.
 */
package com.calbelor.feature.profile.account

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import cyvatix.common.mvp.presenter.BasePresenter
import cyvatix.common.navigation.AppRouter
import com.calbelor.api.AccountApi
import com.calbelor.api.model.AuthState
import com.calbelor.api.model.GdprState
import com.calbelor.core.auth.processor.AuthProcessor
import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.feature.profile.R
import com.calbelor.feature.profile.analytics.ProfileAnalytics
import com.calbelor.feature.profile.di.dependencies.ProfileFeatureExternalNavigator
import com.calbelor.ui.utils.auth.SocialNetworkStyle
import com.calbelor.ui.view.avatar.ProfileAvatarViewModel
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Single
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

class AccountInfoPresenter(
    val accountApi: AccountApi,
    val authProcessor: AuthProcessor,
    val application: Application,
    val appRouter: AppRouter,
    val buildInfo: BuildInfo,
    val externalNavigator: ProfileFeatureExternalNavigator,
    val emailComposer: FeedbackEmailComposer,
    val profilePreferences: ProfilePreferences,
    val rxSchedulers: RxSchedulers,
    val stringProvider: StringProvider,
    val profileAnalytics: ProfileAnalytics
) : BasePresenter<AccountInfoMvpView>() {

    /**
     * The cast runs when the presenter is built, so building it while the stored auth state is not
     * Authorized throws ClassCastException.
     */
    val authState: AuthState.Authorized = profilePreferences
        .authState.get() as AuthState.Authorized

    /**
     * All three subscriptions end on detach. The poll fetches the report state, delays each result
     * by five seconds and writes it to the preference. It repeats until the stored state is a
     * Result.
     */
    override fun attachView(view: AccountInfoMvpView) {
        super.attachView(view)

        // Every emission of the preference rebuilds the whole list, so any set() in the handlers
        // below redraws the screen.
        subscribeUntilDetach(
            profilePreferences.accountGdprState
                .asObservable()
                .map { createViewModels(it) },
            success = { view.bindTo(it) },
            error = { Timber.w(it) }
        )

        subscribeUntilDetach(
            view.observeViewActions(),
            success = { handleViewAction(it) },
            error = { Timber.w(it) }
        )

        // Polls the report state until a result has been stored
        subscribeUntilDetach(
            accountApi.getGdprReportState()
                .delay(GDPR_STATE_POLLING_DELAY_S, TimeUnit.SECONDS)
                .repeatUntil { profilePreferences.accountGdprState.get() is GdprState.Result }
                .toObservable()
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.io()),
            success = { state -> profilePreferences.accountGdprState.set(state) },
            error = { Timber.w(it) }
        )
    }

    /**
     * The when is exhaustive over the sealed actions. Every branch returns Unit, because the
     * handlers report results only through the preference or the view.
     */
    fun handleViewAction(action: AccountInfoMvpView.ViewAction) = when (action) {
        AccountInfoMvpView.ViewAction.RequestGdprReportClicked -> handleRequestGdprReportClicked()
        AccountInfoMvpView.ViewAction.RestartGdprReportClicked -> handleRestartGdprReportClicked()
        is AccountInfoMvpView.ViewAction.DownloadGdprReportClicked -> handleDownloadGdprReportClicked(
            action.fileId
        )
        AccountInfoMvpView.ViewAction.LogoutClicked -> handleLogoutClicked()
        AccountInfoMvpView.ViewAction.DeleteAccountClicked -> handleDeleteAccountClicked()
    }

    /**
     * The list order is fixed: avatar, section title, GDPR block, delete account, logout. Only the
     * GDPR entry depends on the argument.
     */
    fun createViewModels(gdprState: GdprState) = buildList<AccountInfoMvpView.ViewModel> {
        add(authState.prepareAvatarModel())
        add(
            AccountInfoMvpView.ViewModel.SectionTitleModel(
                stringProvider.getString(R.string.hl_profile_account_management)
            )
        )
        add(gdprState.prepareGdprModel())
        add(AccountInfoMvpView.ViewModel.DeleteAccountModel)
        add(AccountInfoMvpView.ViewModel.LogoutModel)
    }

    /**
     * The returned state is stored rather than bound directly, so the view updates through the
     * attachView subscription. Failures show the GDPR error.
     */
    fun handleRequestGdprReportClicked() {
        profileAnalytics.sendGdprRequestEvent()
        subscribeUntilDetach(
            single = accountApi.createGdprReport()
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.ui()),
            success = { state -> profilePreferences.accountGdprState.set(state) },
            error = { error -> showError(error) }
        )
    }

    /**
     * This sends the same analytics event as a first request. The server's new state replaces the
     * stored one in the same way.
     */
    fun handleRestartGdprReportClicked() {
        profileAnalytics.sendGdprRequestEvent()
        subscribeUntilDetach(
            single = accountApi.restartGdprReport()
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.ui()),
            success = { state -> profilePreferences.accountGdprState.set(state) },
            error = { error -> showError(error) }
        )
    }

    /**
     * The file is written on the io scheduler, and the intent reaches the view on the ui
     * scheduler. If the view is already gone, the intent is dropped.
     */
    fun handleDownloadGdprReportClicked(fileId: String) {
        profileAnalytics.sendGdprDownloadEvent()
        subscribeUntilDetach(
            single = accountApi.downloadGdprReport(fileId)
                .flatMap { saveToFile(it, application) }
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.ui()),
            success = { view?.startIntent(it) },
            error = { error -> showError(error) }
        )
    }

    /**
     * onErrorComplete swallows a failed external logout request, so processLogout still runs. If
     * processLogout fails, the error is only logged and no back navigation happens.
     */
    fun handleLogoutClicked() {
        subscribeUntilDetach(
            completable = externalNavigator
                .requestLogout(authState.socialNetworkCode)
                .onErrorComplete()
                .andThen(authProcessor.processLogout(authState.socialNetworkCode)),
            success = appRouter::back,
            error = { Timber.w(it) }
        )
    }

    /**
     * This is shared by the request, restart and download handlers.
     */
    fun showError(error: Throwable) {
        view?.showGdprError()
        Timber.w(error)
    }

    /**
     * No API call is made. The user gets an email intent, and the subject string is also used as
     * the chooser title.
     */
    fun handleDeleteAccountClicked() {
        profileAnalytics.sendAccountDeleteEvent()
        view?.startIntent(
            emailComposer.prepareEmailIntent(
                message = stringProvider.getString(R.string.hl_account_delete_email_body),
                subject = stringProvider.getString(R.string.hl_account_delete_email_subject),
                chooserTitle = stringProvider.getString(R.string.hl_account_delete_email_subject)
            )
        )
    }

    /**
     * A null account name falls back to the default-name string.
     */
    fun AuthState.Authorized.prepareAvatarModel() = AccountInfoMvpView.ViewModel.AvatarModel(
        ProfileAvatarViewModel(
            fullName = accountInfo.name
                ?: stringProvider.getString(R.string.hl_profile_account_default_name),
            photoUrl = accountInfo.photo,
            socialNetworkStyle = SocialNetworkStyle.fromCode(socialNetworkCode)
        )
    )

    /**
     * ChronoUnit.HOURS counts whole hours. A report started 1 h 59 min ago gives 1, which is not >
     * 1, so restart appears only after two full hours.
     */
    fun GdprState.prepareGdprModel() = when (this) {
        is GdprState.Initial -> AccountInfoMvpView.ViewModel.GdprModel.Initial
        is GdprState.Progress -> AccountInfoMvpView.ViewModel.GdprModel.Progress(
            canRestart = ChronoUnit.HOURS.between(date, LocalDateTime.now()) > GDPR_PROGRESS_DURATION_RESTART_HR
        )
        is GdprState.Result -> AccountInfoMvpView.ViewModel.GdprModel.Result(fileId)
    }

    /**
     * The file name is fixed, so each download overwrites the same file in the cache directory.
     * FileOutputStream truncates it even when createNewFile finds it already exists.
     */
    fun saveToFile(bytes: ByteArray, context: Context) = Single.fromCallable {
        val dirPath = "${context.cacheDir}${File.separator}"
        val fileName = "bookings and history report.csv"
        val file = File("$dirPath$fileName").apply {
            createNewFile()
            FileOutputStream(this).use { it.write(bytes) }
        }
        // The content URI reuses fileName, so renaming the file means changing both places. The
        // URI is built from the build's file provider authority.
        Intent(Intent.ACTION_SEND).apply {
            type = "text/*"
            putExtra(
                Intent.EXTRA_STREAM,
                Uri.parse("content://${buildInfo.fileProviderAuthority}${File.separator}$fileName")
            )
            putExtra(
                Intent.EXTRA_SUBJECT,
                application.getString(R.string.hl_profile_gdpr_file)
            )
        }
    }

    /**
     * These set the polling delay in seconds and the restart threshold in hours used by
     * prepareGdprModel.
     */
    companion object {
        private const val GDPR_STATE_POLLING_DELAY_S = 5L
        private const val GDPR_PROGRESS_DURATION_RESTART_HR = 1L
    }
}
