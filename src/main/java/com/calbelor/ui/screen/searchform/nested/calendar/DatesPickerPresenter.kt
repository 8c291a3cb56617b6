package com.calbelor.ui.screen.searchform.nested.calendar

import com.calbelor.analytics.app.AppAnalytics
import com.calbelor.ui.screen.searchform.nested.SearchFormRouter
import com.calbelor.ui.screen.searchform.nested.interactor.SearchFormDataInteractor
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.MvpView
import cyvatix.common.mvp.presenter.BasePresenter

/** The stay's dates picker; its screen is not in this build yet. */
class DatesPickerPresenter @Suppress("UNUSED_PARAMETER") constructor(
    type: DatesPickerType,
    interactor: SearchFormDataInteractor,
    router: SearchFormRouter,
    appAnalytics: AppAnalytics,
    rxSchedulers: RxSchedulers,
) : BasePresenter<MvpView>()
