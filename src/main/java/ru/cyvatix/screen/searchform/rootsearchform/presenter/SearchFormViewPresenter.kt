package ru.cyvatix.screen.searchform.rootsearchform.presenter

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.ixdelia.utils.rx.RxSchedulers
import ru.cyvatix.screen.searchform.rootsearchform.interactor.CommonSearchViewInteractor
import ru.cyvatix.screen.searchform.rootsearchform.router.SearchFormRouter

/**
 * The root search form, over its pages: opens the passengers and class picker that both forms
 * share.
 */
class SearchFormViewPresenter(
    private val router: SearchFormRouter,
    private val commonInteractor: CommonSearchViewInteractor,
    private val rxSchedulers: RxSchedulers,
) : MvpBasePresenter<SearchFormMvpView>() {

    fun onPassengersClicked() {
        val searchParams = commonInteractor.searchParams()
        router.openPassengersAndTripClassPicker(searchParams.passengers, searchParams.tripClass)
    }
}
