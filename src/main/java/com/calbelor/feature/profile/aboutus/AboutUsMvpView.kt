package com.calbelor.feature.profile.aboutus

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

/** About us: the app and a link to its licence. */
interface AboutUsMvpView : MvpView {

    fun observeViewActions(): Observable<ViewAction>

    sealed class ViewAction {
        object LicenseClicked : ViewAction()
    }
}
