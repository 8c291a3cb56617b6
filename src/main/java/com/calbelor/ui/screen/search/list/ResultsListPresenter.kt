package com.calbelor.ui.screen.search.list

import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.ui.screen.search.SearchRouter
import com.calbelor.ui.screen.search.list.card.ResultsItemViewAction
import com.calbelor.ui.screen.search.list.interactor.ResultsListInteractor
import com.calbelor.ui.view.hotel.HotelListItemViewAction
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.base.FilterGroup
import cyvatix.common.mvp.presenter.BasePresenter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Joins the results list to the search: the interactor's items while the search runs and after,
 * a tapped hotel opened through the search screen's router and marked in the list, the swipe hint
 * given up once the user swiped a photo or the hint was shown; a sort or filters change shows the
 * list from its top, a closed card leaves it.
 */
class ResultsListPresenter(
    private val interactor: ResultsListInteractor,
    private val router: SearchRouter,
    private val rxSchedulers: RxSchedulers,
) : BasePresenter<ResultsListView>() {

    private var observing: Disposable? = null

    override fun attachView(view: ResultsListView) {
        super.attachView(view)
        interactor.observeViewModel()
            .observeOn(rxSchedulers.ui())
            .keepUntilDetach(ResultsListBindFunction(view), ResultsListViewModelErrorLogger)
        view.observeViewActions()
            .keepUntilDetach(::handleViewAction, ResultsListViewActionsErrorLogger)
        interactor.observeSortChanges()
            .observeOn(rxSchedulers.ui())
            .keepUntilDetach(ResultsListSortChangeHandler(view), ResultsListSortErrorLogger)
        @Suppress("UNCHECKED_CAST")
        val filtersChanges = interactor.observeFiltersChanges() as Observable<FilterGroup<Any, Filter<Any>>>
        filtersChanges
            .observeOn(rxSchedulers.ui())
            .keepUntilDetach(ResultsListFiltersChangeHandler(view), ResultsListFiltersErrorLogger)
        router.observeNavigationEvents()
            .observeOn(rxSchedulers.ui())
            .keepUntilDetach(ResultsListNavigationEventHandler(view), ResultsListNavigationErrorLogger)
        observing = interactor.startObserving()
    }

    override fun detachView() {
        observing?.dispose()
        observing = null
        super.detachView()
    }

    fun handleViewAction(action: Any) {
        when (action) {
            is HotelListItemViewAction.Clicked ->
                router.openHotel(HotelScreenInitialData(action.hotel.hotel.id))
            is ResultsItemViewAction.RemoveCard -> interactor.removeCard(action.model)
            is HotelListItemViewAction.InteractionHappened,
            HotelListItemViewAction.SwipeAnimationHintShown -> {
                interactor.disableSwipeHint()
                view.disableSwipeAnimation()
            }
        }
    }

    private fun <T> Observable<T>.keepUntilDetach(success: Function1<T, Unit?>, error: Function1<Throwable?, Unit?>) =
        subscribeUntilDetach(this, { success(it) }, { error(it) })
}
