/*
 * Loads the currency rows on attach and handles a tap. The saved currency string goes to
 * CurrenciesInteractor, which marks the selected currency and sorts it first. A new pick is saved,
 * the dashboard's current search, if there is one, starts again in that currency, and the screen
 * closes through CurrenciesRouter.
 */
package ru.cyvatix.screen.currencies

import cyvatix.common.preferences.AppPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.search.SearchDashboard
import timber.log.Timber

/**
 * Lists the currencies and saves the one chosen as the user's currency: prices shown from then on
 * are converted into it, and a search already made is run again in it.
 */
class CurrenciesPresenter(
    private val appPreferences: AppPreferences,
    private val interactor: CurrenciesInteractor,
    private val searchDashboard: SearchDashboard,
    private val hotelsSearchInteractor: HotelsSearchInteractor,
    private val router: CurrenciesRouter,
) : BasePresenter<CurrenciesView>() {

    override fun attachView(view: CurrenciesView) {
        super.attachView(view)
        // An empty saved value means no choice yet; the interactor then marks roubles as selected.
        interactor.getCurrencies(appPreferences.currency.get())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view.showCurrencies(it) }, { error ->
                Timber.w(error)
                // After a failure the list stays empty and the only feedback is the toast.
                view.showLoadingError()
            })
            .addTo(disposables)
    }

    fun onCurrencySelected(currency: CurrencyModel) {
        // A tap on the currency already selected saves nothing and restarts no search, but still
        // closes the screen.
        if (!currency.isSelected) {
            appPreferences.currency.set(currency.code)
            searchDashboard.currentSearchParams?.let { params ->
                searchDashboard.startSearch(
                    SearchParams.Builder().copyFromExistedSearchParams(params).currency(currency.code).build(),
                    SearchSource.SearchForm
                )
            }
        }
        router.close()
    }
}
