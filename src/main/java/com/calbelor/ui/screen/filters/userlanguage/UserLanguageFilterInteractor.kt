package com.calbelor.ui.screen.filters.userlanguage

import com.calbelor.core.R
import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.filter.UserLanguageFilter
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.Observable

/**
 * The user language row: LESS or MORE than the slider's share of guests who speak the user's
 * language; NEUTRAL lets every hotel pass.
 */
class UserLanguageFilterInteractor(
    filters: Filters,
    private val stringProvider: StringProvider,
) : UserLanguageFilterContract.Interactor {

    private val filter = filters.userLanguageFilter

    /** The slider's share, kept while the state is NEUTRAL (the filter then holds no params). */
    private var share = filter.params?.share ?: UserLanguageFilter.Params.DEFAULT_SHARE

    private val params: UserLanguageFilter.Params
        get() = UserLanguageFilter.Params(filter.params?.state ?: UserLanguageFilter.Params.State.NEUTRAL, share)

    override fun viewModel(): Observable<UserLanguageFilterViewModel> = filter.observe().map {
        val params = params
        UserLanguageFilterViewModel(
            lessLabelChecked = params.state == UserLanguageFilter.Params.State.LESS,
            moreLabelChecked = params.state == UserLanguageFilter.Params.State.MORE,
            sliderValue = params.share,
            title = stringProvider.getString(R.string.hl_filter_user_language_title, params.share.toInt()),
        )
    }

    override fun changeSliderValue(value: Double) {
        share = value
        filter.updateParams(params)
    }

    override fun changeState(state: UserLanguageFilter.Params.State) {
        filter.updateParams(params.copy(state = state))
    }
}
