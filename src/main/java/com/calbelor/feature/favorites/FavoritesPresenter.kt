/*
 * Drives the favorites screen. Repository favorites are mapped into content models, the latest
 * model is cached in a relay, and it is rendered on the UI scheduler. A city click opens a
 * per-city screen built from a child of the shared feature component. Every subscription made here
 * ends when the view detaches.
 */
package com.calbelor.feature.favorites

import cyvatix.common.mvp.presenter.BasePresenter
import cyvatix.common.navigation.AppRouter
import com.calbelor.api.model.City
import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.feature.favorites.city.CityFavoritesFragment
import com.calbelor.feature.favorites.di.FavoritesFeatureComponent
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixdelia.utils.rx.RxSchedulers
import timber.log.Timber

class FavoritesPresenter(
    private val component: FavoritesFeatureComponent,
    private val appRouter: AppRouter,
    private val repository: FavoritesRepository,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<FavoritesView>() {

    private val modelRelay = BehaviorRelay.create<FavoritesView.ViewModel>()

    override fun attachView(view: FavoritesView) {
        super.attachView(view)
        repository.observe()
            .map { favorites -> favorites.map { FavoriteCityItem(it) } }
            .map { items -> FavoritesView.ViewModel.Content(items) }
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(modelRelay::accept, Timber::w)
        // The relay keeps its last model across detach and reattach, so Loading is pushed only
        // while no model exists yet. A reattached view gets the cached model at once.
        if (!modelRelay.hasValue()) modelRelay.accept(FavoritesView.ViewModel.Loading)
        modelRelay
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo, Timber::w)
        view.viewActionsObservable()
            .subscribeUntilDetach(::handleViewAction, Timber::w)
    }

    private fun handleViewAction(action: FavoritesView.ViewAction) {
        when (action) {
            is FavoritesView.ViewAction.CityClicked -> openCityFavorites(action.city)
        }
    }

    private fun openCityFavorites(city: City) {
        // The city screen gets its own component, built from the feature component's child builder
        // with the clicked city bound.
        appRouter.openScreen(
            CityFavoritesFragment.create(component.cityComponentBuilder().bindCity(city).build())
        )
    }
}
