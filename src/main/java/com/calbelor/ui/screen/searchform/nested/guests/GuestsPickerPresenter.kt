package com.calbelor.ui.screen.searchform.nested.guests

import com.calbelor.ui.screen.searchform.nested.SearchFormRouter
import com.calbelor.ui.screen.searchform.nested.interactor.SearchFormDataInteractor
import cyvatix.common.mvp.MvpView
import cyvatix.common.mvp.presenter.BasePresenter

/** The guests picker; its screen is not in this build yet. */
class GuestsPickerPresenter @Suppress("UNUSED_PARAMETER") constructor(
    interactor: SearchFormDataInteractor,
    router: SearchFormRouter,
) : BasePresenter<MvpView>()
