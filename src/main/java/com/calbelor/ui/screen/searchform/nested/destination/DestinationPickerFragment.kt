/*
 * Lets the user type a destination query and shows matching results, a "not found" placeholder or
 * an error with a retry button. Text changes, debounced, and retry clicks are merged into
 * queryObservable for the presenter. The presenter answers through bindTo and showLoading, and
 * bindTo picks the list or the placeholder. Row actions from the adapter travel through
 * viewActionRelay and leave as actionObservable. create() must set initialComponent before the
 * base class asks for a presenter, because createPresenter reads component.
 */
package com.calbelor.ui.screen.searchform.nested.destination

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import cyvatix.common.ui.util.hideKeyboard
import cyvatix.common.ui.util.nonConfigurationInstance
import cyvatix.common.ui.util.showKeyboard
import com.calbelor.core.R
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.searchform.nested.destination.DestinationPickerView.ViewAction
import com.calbelor.ui.screen.searchform.nested.destination.DestinationPickerViewModel.AutoCompleteContent
import com.calbelor.ui.screen.searchform.nested.destination.DestinationPickerViewModel.DefaultContent
import com.calbelor.ui.screen.searchform.nested.destination.DestinationPickerViewModel.Empty
import com.calbelor.ui.screen.searchform.nested.destination.DestinationPickerViewModel.Error
import com.calbelor.ui.utils.ViewUtils
import com.calbelor.ui.utils.kotlin.singleClicks
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.hl_fragment_destination_picker.*
import timber.log.Timber
import java.util.concurrent.TimeUnit

class DestinationPickerFragment : BaseMvpFragment<DestinationPickerView, DestinationPickerPresenter, Any>(), DestinationPickerView {

    private lateinit var initialComponent: DestinationPickerComponent
    /**
     * Reads initialComponent, a lateinit field; if the fragment was not built through create(),
     * the first read throws UninitializedPropertyAccessException.
     */
    val component by nonConfigurationInstance { initialComponent }
    private val viewActionRelay = PublishRelay.create<ViewAction>()
    /**
     * The adapter shares viewActionRelay, so row actions reach the presenter without passing
     * through the fragment's own code.
     */
    private val adapter = DestinationPickerAdapter(viewActionRelay)

    override fun actionObservable(): Observable<ViewAction> = viewActionRelay

    override fun getLayoutId() = R.layout.hl_fragment_destination_picker

    override fun createPresenter() = component.presenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Resize mode makes the window shrink when the keyboard opens, so the results list stays
        // above it rather than under it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        super.onViewCreated(view, savedInstanceState)

        setUpRecyclerView()
        setUpSearchView()
    }

    override fun onDestroyView() {
        // Hides the keyboard while the focused view is still attached, before super tears the view
        // down.
        activity?.currentFocus?.hideKeyboard()

        super.onDestroyView()
    }

    fun setUpRecyclerView() {
        resultsList.layoutManager = LinearLayoutManager(context)

        // Not fixed because each new result set can change the list's content size.
        resultsList.setHasFixedSize(false)
        resultsList.adapter = adapter
    }

    @SuppressLint("RxSubscribeOnError", "RxLeakedSubscription")
    fun setUpSearchView() {
        // The overlay swallows touches so they don't reach the views beneath it
        layoutOverlay.setOnTouchListener { _, _ -> true }

        // The indicator is made visible but fully transparent, so showLoading can fade it in and
        // out using alpha alone.
        with(activityIndicator) {
            visibility = View.VISIBLE
            alpha = 0f
        }

        cancelView.visibility = View.VISIBLE

        searchView.textChanges()
            .map { it.toString() }
            .filter { it == "TEST CRASH" }
            .subscribe({ throw IllegalStateException("TEST CRASH") }, Timber::e)
            .keepUntilDestroy()

        searchView.textChanges()
            .map { it.toString() }
            .filter { it != "TEST CRASH" }
            .subscribe(object : Consumer<String> {
                override fun accept(text: String) {
                    // Blank text hides both the cancel button and the spinner; any text such as
                    // "Par" shows both.
                    cancelView.visibility = if (text.isBlank()) View.GONE else View.VISIBLE
                    activityIndicator.visibility = if (text.isBlank()) View.GONE else View.VISIBLE
                }
            }, Timber::e)
            .keepUntilDestroy()

        // Clearing the text emits a blank value, which hides cancel and the spinner above;
        // searchQueryObservable filters it out, so no query is sent.
        cancelView.singleClicks()
            .subscribeBy(
                onNext = {
                    searchView.text.clear()
                }
            )
            .keepUntilDestroy()

        // The listener removes itself on the first focus change, so the keyboard is shown once;
        // requestFocus below triggers it.
        searchView.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                searchView.onFocusChangeListener = null
                searchView.showKeyboard()
            }
        }
        searchView.requestFocus()
    }

    override fun queryObservable(): Observable<String> =
            Observable.merge(
                    searchQueryObservable(),
                    retryQueryObservable()
            )

    /**
     * skipInitialValue drops the text emitted at subscription, and blank text is dropped. Typing
     * "Par" then "Pari" within 300 ms emits only "Pari".
     */
    fun searchQueryObservable(): Observable<String> =
            searchView
                    .textChanges()
                    .skipInitialValue()
                    .map { it.toString() }
                    .filter { it.isNotBlank() }
                    .debounce(300L, TimeUnit.MILLISECONDS, Schedulers.computation())

    /**
     * A retry resends the current text at once, with no debounce, and is ignored if the field is
     * blank.
     */
    fun retryQueryObservable(): Observable<String> =
            retryButton.clicks()
                    .map { searchView.text.toString() }
                    .filter { it.isNotBlank() }

    override fun showLoading(show: Boolean) {
        // Showing waits 100 ms and hiding waits 200 ms; both fades then last 200 ms. One view goes
        // to alpha 1 and the other to 0.
        val delay = if (show) 100L else 200L

        activityIndicator.postDelayed(
                Runnable {
                    val targetView = if (show) activityIndicator else cancelView
                    val fadeOutView = if (show) cancelView else activityIndicator

                    // The synthetic views can be null if the view was destroyed before this
                    // delayed runnable runs.
                    if (targetView != null && fadeOutView != null) {
                        targetView.animate().alpha(1f).setListener(null).apply {
                            duration = 200L; start()
                        }
                        fadeOutView.animate().alpha(0f).setListener(null).apply {
                            duration = 200L; start()
                        }
                    }
                }, delay)
    }

    /**
     * The when is an expression, so it must cover every DestinationPickerViewModel case it
     * matches.
     */
    override fun bindTo(model: DestinationPickerViewModel) = when (model) {
        is Error -> showError(model.reason)
        is Empty -> showEmpty()
        is DefaultContent -> showDefaultContent(model)
        is AutoCompleteContent -> showAutoCompleteContent(model)
    }

    fun showDefaultContent(model: DefaultContent) {
        adapter.setData(model.history, model.locations)

        showContent()
    }

    fun showAutoCompleteContent(model: AutoCompleteContent) {
        adapter.setData(model.cities, model.hotels, model.airports, model.pois)

        showContent()
    }

    fun showContent() {
        // New results start at the top instead of keeping the previous scroll offset.
        resultsList
            .scrollToPosition(0)
        resultsList
            .alpha = 1f
        resultsList
            .visibility = View.VISIBLE
        placeholder
            .visibility = View.GONE
    }

    /**
     * No retry button here, unlike showError, because an empty result is not a failure.
     */
    fun showEmpty() {
        placeholderText.text = context?.getString(R.string.hl_dp_not_found)

        retryButton.visibility = View.GONE

        ViewUtils.hideView(resultsList)
        ViewUtils.showView(placeholder)
    }

    /**
     * The presenter's reason text is shown as is, with a retry button that feeds
     * retryQueryObservable.
     */
    fun showError(reason: String) {
        placeholderText.text = reason

        retryButton.visibility = View.VISIBLE

        ViewUtils.hideView(resultsList)
        ViewUtils.showView(placeholder)
    }

    companion object {
        /**
         * The only place initialComponent is set, which createPresenter depends on.
         */
        fun create(component: DestinationPickerComponent): DestinationPickerFragment {
            return DestinationPickerFragment().apply { initialComponent = component }
        }
    }
}
