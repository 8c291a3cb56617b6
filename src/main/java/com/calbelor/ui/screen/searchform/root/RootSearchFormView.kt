package com.calbelor.ui.screen.searchform.root

import com.calbelor.sdk.model.SearchParams
import cyvatix.common.mvp.MvpView

interface RootSearchFormView : MvpView {

    /** Shows the search form, filled with [searchParams] when given. */
    fun showSearchForm(searchParams: SearchParams?)
}
