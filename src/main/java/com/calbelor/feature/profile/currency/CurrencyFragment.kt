/*
 * Shows a searchable list of currencies with loading and error states, and reports selections and
 * retry taps to a presenter. The presenter comes from a component that is passed in through create
 * and held via the fragment's viewModelStore. The presenter pushes ViewModel states into bindTo,
 * which picks which views are visible. observeViewActions merges adapter selections and retry
 * clicks into one stream for the presenter. The adapter lives from onCreate onward and outlasts
 * each view, and onDestroyView detaches it.
 */
package com.calbelor.feature.profile.currency

import android.os.Bundle
import android.view.View

import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager

import cyvatix.common.ui.util.NonConfigurationInstanceHolder
import cyvatix.common.ui.util.NonConfigurationInstanceLazy

import com.calbelor.feature.profile.R
import com.calbelor.feature.profile.currency.CurrencyMvpView.ViewAction
import com.calbelor.feature.profile.currency.CurrencyMvpView.ViewModel
import com.calbelor.feature.profile.currency.CurrencyMvpView.ViewModel.Error
import com.calbelor.feature.profile.currency.CurrencyMvpView.ViewModel.Loading
import com.calbelor.feature.profile.currency.item.CurrencyItemModel
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.utils.ViewUtils
import com.calbelor.ui.utils.kotlin.singleClicks

import io.reactivex.Observable

import kotlinx.android.synthetic.main.hl_fragment_currencies.*

class CurrencyFragment : BaseMvpFragment<CurrencyMvpView, CurrencyPresenter, Any>(), CurrencyMvpView {

    companion object {
        /**
         * Sets initialComponent before the fragment is attached; the component property reads it
         * only when first accessed.
         */
        fun create(component: CurrencyComponent): CurrencyFragment {
            return CurrencyFragment().apply {
                initialComponent = component
            }
        }
    }

    lateinit var adapter: CurrencyAdapter

    private lateinit var initialComponent: CurrencyComponent

    // Resolved lazily from initialComponent and held in a NonConfigurationInstanceHolder taken
    // from viewModelStore.
    val component: CurrencyComponent by NonConfigurationInstanceLazy(
        { initialComponent },
        createViewModelLazy(NonConfigurationInstanceHolder::class, { viewModelStore }, null)
    )

    override fun getLayoutId(): Int = R.layout.hl_fragment_currencies

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here rather than with the view, so its data and filter remain when the view is
        // destroyed and rebuilt.
        adapter = CurrencyAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewUtils.addLeftAndRightPaddingsForWideScreen(currencies)
        currencies.layoutManager = LinearLayoutManager(context)
        currencies.addItemDecoration(CurrencyItemDecoration(requireContext()))
        currencies.adapter = adapter
        appBarSearchView.setHint(R.string.hl_search_currency)
        // Each change to the search text refilters the adapter; onDestroyView clears this
        // callback.
        appBarSearchView.setCallback { adapter.updateFilter(it) }
        // Consumes every touch so nothing beneath the overlay reacts.
        keyboardOverlay.setOnTouchListener { _, _ -> true }
    }

    override fun onDestroyView() {
        appBarSearchView.setCallback(null)
        // Removes the decoration added in onViewCreated, the only one this fragment adds.
        currencies.removeItemDecorationAt(0)
        // Detaching stops the RecyclerView from observing the adapter, which outlives it.
        currencies.adapter = null
        super.onDestroyView()
    }

    override fun bindTo(model: ViewModel) {
        when (model) {
            is Loading -> showLoading()
            is Error -> showError()
            is ViewModel.Content -> showContent(model.data, model.highlightCount)
        }
    }

    fun showLoading() {
        progressbar.visibility = View.VISIBLE
        currencies.visibility = View.GONE
        appBarSearchView.visibility = View.GONE
        errorCurrenciesLoading.visibility = View.GONE
    }

    fun showError() {
        progressbar.visibility = View.GONE
        currencies.visibility = View.GONE
        appBarSearchView.visibility = View.GONE
        errorCurrenciesLoading.visibility = View.VISIBLE
    }

    // The search bar is shown only in this state; highlightCount goes to the adapter unchanged.
    fun showContent(data: List<CurrencyItemModel>, highlightCount: Int) {
        progressbar.visibility = View.GONE
        currencies.visibility = View.VISIBLE
        appBarSearchView.visibility = View.VISIBLE
        errorCurrenciesLoading.visibility = View.GONE
        adapter.updateData(data, highlightCount)
    }

    // Merging lets the presenter subscribe once and receive selections and retries in arrival
    // order.
    override fun observeViewActions(): Observable<ViewAction> {
        val dataActions = adapter.observeSelection().map { ViewAction.ItemSelected(it) }
        val retryActions = retry.singleClicks().map { ViewAction.RetryClicked }
        return Observable.merge(dataActions, retryActions)
    }

    override fun createPresenter(): CurrencyPresenter {
        return component.presenter()
    }
}
