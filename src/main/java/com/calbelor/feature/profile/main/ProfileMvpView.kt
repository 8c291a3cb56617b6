/*
 * Declares what the presenter can ask of the profile screen and what the screen reports back.
 * bindTo pushes the full row list, and viewActions emits the user's taps, including those
 * ProfileAdapter relays from its rows.
 */
package com.calbelor.feature.profile.main

import android.content.Intent
import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

/** The hotels profile: its rows, the store page, the feedback email and the restart notice. */
interface ProfileMvpView : MvpView {

    fun bindTo(viewModel: ProfileViewModel)

    fun viewActions(): Observable<ViewAction>

    fun toGooglePlay()

    fun sendFeedbackEmail(intent: Intent)

    fun showSearchPrefsChangedNotification()

    /**
     * The whole list each time; the adapter rebinds every row from it.
     */
    data class ProfileViewModel(val items: List<ProfileItemModel>)

    /**
     * Each click variant carries the tapped row's model, so the receiver can tell which setting or
     * action it was.
     */
    sealed class ViewAction {
        data class OnPreferenceItemClicked(val item: ProfileItemModel.PreferenceItemModel) : ViewAction()
        data class OnCheckablePreferenceItemClicked(val item: ProfileItemModel.CheckablePreferenceItemModel) : ViewAction()
        data class OnActionButtonItemClicked(val item: ProfileItemModel.ActionButtonItemModel) : ViewAction()
        object OnLoginClicked : ViewAction()
        object OnProfileSettingsClicked : ViewAction()
        object OnRestartSearchRequested : ViewAction()
    }
}
