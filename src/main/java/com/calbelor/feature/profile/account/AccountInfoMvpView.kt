/*
 * Defines the account screen's contract. The presenter pushes the whole row list through bindTo
 * and reads taps from observeViewActions. It calls startIntent and showGdprError directly.
 */
package com.calbelor.feature.profile.account

import android.content.Intent
import com.calbelor.ui.view.avatar.ProfileAvatarViewModel
import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

/** The signed-in account: avatar, the GDPR report, account deletion and logout. */
interface AccountInfoMvpView : MvpView {

    fun observeViewActions(): Observable<ViewAction>

    fun bindTo(models: List<ViewModel>)

    fun startIntent(intent: Intent)

    fun showGdprError()

    sealed class ViewAction {
        object RequestGdprReportClicked : ViewAction()
        object RestartGdprReportClicked : ViewAction()
        // Carries a report's file id, as GdprModel.Result does.
        data class DownloadGdprReportClicked(val fileId: String) : ViewAction()
        object LogoutClicked : ViewAction()
        object DeleteAccountClicked : ViewAction()
    }

    sealed class ViewModel {
        class AvatarModel(val avatarViewModel: ProfileAvatarViewModel) : ViewModel()
        data class SectionTitleModel(val text: String) : ViewModel()
        sealed class GdprModel : ViewModel() {
            object Initial : GdprModel()
            /** A report being made; a restart is offered once it takes too long ([canRestart]). */
            class Progress(canRestart: Boolean) : GdprModel() {
                /**
                 * canRestart is kept only as retryAvailable. Progress is a plain class, so two
                 * instances with the same flag are not equal, unlike Result, which compares by
                 * fileId.
                 */
                val retryAvailable: Boolean = canRestart
            }
            data class Result(val fileId: String) : GdprModel()
        }
        object DeleteAccountModel : ViewModel()
        object LogoutModel : ViewModel()
    }
}
