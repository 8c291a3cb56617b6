package com.calbelor.ui.screen.hotel.sharing.custom

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

/** The apps that can take the shared hotel, under the sheet's [title]; a tap picks one. */
interface SharingBottomSheetView : MvpView {

    fun bindTo(title: String, apps: List<SharingBottomSheetPresenter.SharingApp>)

    fun appClicks(): Observable<SharingBottomSheetPresenter.SharingApp>
}
