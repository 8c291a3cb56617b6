/*
 * Loads the currency list, marks the currency saved in preferences, and reports Loading, Content
 * or Error to the view. On attach it starts loading and subscribes to view actions until detach. A
 * retry tap reloads, and a selection saves its code and navigates back.
 */
package com.calbelor.feature.profile.currency

import cyvatix.common.mvp.presenter.BasePresenter
import cyvatix.common.navigation.AppRouter

import com.calbelor.api.model.Currency
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.feature.profile.currency.CurrencyMvpView.ViewAction
import com.calbelor.feature.profile.currency.CurrencyMvpView.ViewModel
import com.calbelor.feature.profile.currency.item.CurrencyItemModel
import com.calbelor.sdk.CurrencyRepository
import com.ixdelia.utils.rx.RxSchedulers

import timber.log.Timber

class CurrencyPresenter(
    private val appRouter: AppRouter,
    private val currencyRepository: CurrencyRepository,
    private val profilePreferences: ProfilePreferences,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<CurrencyMvpView>() {

    override fun attachView(view: CurrencyMvpView) {
        super.attachView(view)
        loadCurrencies()
        subscribeUntilDetach(
            view.observeViewActions(),
            ::handleViewActions,
            Timber::w
        )
    }

    fun handleViewActions(action: ViewAction) {
        when (action) {
            is ViewAction.RetryClicked -> loadCurrencies()
            is ViewAction.ItemSelected -> handleItemSelection(action.item)
        }
    }

    fun loadCurrencies() {
        // The saved currency is read for each emitted list, on the io scheduler along with the
        // mapping.
        val currencies = currencyRepository.observeCurrencies()
            .map { it.toContentModel(profilePreferences.currency.get()) }
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .doOnSubscribe { view?.bindTo(ViewModel.Loading) }
        subscribeUntilDetach(
            currencies,
            { view?.bindTo(it) },
            { error ->
                Timber.w(error, "Failed to load currencies")
                // A failure ends this stream; only RetryClicked starts a new load.
                view?.bindTo(ViewModel.Error)
            }
        )
    }

    fun handleItemSelection(item: CurrencyItemModel) {
        profilePreferences.currency.set(item.code)
        appRouter.back()
    }

    fun List<Currency>.toContentModel(currency: String): ViewModel {
        // highlightCount is the number of popular currencies; for three currencies of which two
        // are popular it is 2.
        return ViewModel.Content(map { it.toItemModel(currency) }, count { it.popular })
    }

    fun Currency.toItemModel(currency: String): CurrencyItemModel {
        // Only an item whose code equals the saved currency is marked true; if none match, none is
        // marked.
        return CurrencyItemModel(code, name, code == currency)
    }
}
