/*
 * Runs a hotel-name search screen: the field's trimmed text goes to the presenter through
 * queryChanges, and a chosen name goes out through querySubmits. A name is submitted by a search,
 * done or Enter key, a tap on a result row, or a tap on empty list space. The presenter answers
 * through bindTo. Search fills the adapter and swaps the list with the placeholder, and Close
 * completes the submit stream and goes back. Every text change writes the shared field name, which
 * is saved to the bundle and stops showInitial from overwriting the field.
 */
package com.calbelor.ui.screen.filters.name.picker

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.hideKeyboard
import cyvatix.common.ui.util.nonConfigurationInstance
import com.calbelor.core.R
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.filters.name.picker.adapter.HotelNameSearchAdapter
import com.calbelor.ui.screen.filters.name.picker.view.TouchyRecyclerView
import com.calbelor.ui.utils.ViewUtils.hideView
import com.calbelor.ui.utils.ViewUtils.setVisibility
import com.calbelor.ui.utils.ViewUtils.showView
import com.calbelor.utils.AndroidUtils
import com.calbelor.utils.kotlin.goneViewsWithAnimation
import com.calbelor.utils.kotlin.showViewsWithAnimation
import com.jakewharton.rxbinding3.widget.TextViewEditorActionEvent
import com.jakewharton.rxbinding3.widget.editorActionEvents
import com.jakewharton.rxbinding3.widget.textChanges
import com.ixdelia.utils.rx.AppRxSchedulers
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.hl_fragment_hotel_name_selector.*
import timber.log.Timber

class HotelNamePickerFragment : BaseMvpFragment<HotelNamePickerContract.View, HotelNamePickerPresenter, Any>(),
    HotelNamePickerContract.View {

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.hl_fragment_hotel_name_selector

    /**
     * Built lazily by the nonConfigurationInstance delegate; createPresenter takes the presenter
     * from it.
     */
    private val component: HotelNamePickerComponent by nonConfigurationInstance { HotelNamePickerComponent.create() }

    /**
     * Holds the last trimmed query. It stays empty until the field changes or a saved bundle
     * restores it, and showInitial treats empty as nothing typed yet.
     */
    private var name = ""

    private val searchAdapter = HotelNameSearchAdapter()
    private val querySubmitsStream: PublishSubject<String> = PublishSubject.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a retained instance, searchAdapter and querySubmitsStream stay with the fragment
        // across configuration changes instead of being rebuilt.
        retainInstance = true
        // With no bundle on first creation, orEmpty leaves name as the empty string.
        name = savedInstanceState?.getString(KEY_NAME).orEmpty()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setUpAppBar()
        setUpRecyclerView()
        // The field is filled before setUpOverlay subscribes, so the overlay's first debounced
        // value already reflects the restored query.
        searchView.setText(name)
        setUpOverlay()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_NAME, name)
    }

    override fun onDestroyView() {
        // The adapter lives as long as the retained fragment, so it is detached from the old view
        // here; setUpRecyclerView attaches it again.
        hotelList.adapter = null
        super.onDestroyView()
    }

    override fun onNavigationIconClicked() {
        handleNavigationIconClick()
    }

    override fun bindTo(viewModel: HotelNamePickerViewModel) {
        when (viewModel) {
            is HotelNamePickerViewModel.Initial -> showInitial(viewModel)
            is HotelNamePickerViewModel.Search -> showSearch(viewModel)
            is HotelNamePickerViewModel.Close -> close()
        }
    }

    /**
     * Each call builds a new shared stream, and the map writes name for every subscriber as a side
     * effect. For example, "  Grand  " becomes "Grand".
     */
    override fun queryChanges(): Observable<String> {
        return searchView.textChanges()
            .map { input ->
                name = input.trim().toString()
                name
            }
            .share()
    }

    override fun querySubmits(): Observable<String> {
        return querySubmitsStream
    }

    override fun createPresenter(): HotelNamePickerPresenter {
        return component.presenter()
    }

    private fun setUpAppBar() {
        // throttleFirst keeps the first IME event and drops any others within 300 ms, so a quick
        // double press submits once.
        searchView
            .editorActionEvents()
            .throttleFirst(300L, TimeUnit.MILLISECONDS, AppRxSchedulers.ui())
            .filter { event ->
                event.acceptImeKeyEvent()
            }
            .subscribeBy(
                onError = Timber::e,
                onNext = { event ->
                    deliverResult(event.view.text.toString())
                }
            )
            .keepUntilDestroy()

        // Clearing the text goes through textChanges, which hides this button and, after the
        // debounce, shows the overlay.
        cancelView.setOnClickListener {
            searchView.text.clear()
        }

        // The cancel button is visible only while the trimmed query has a non-blank character.
        queryChanges()
            .observeOn(AppRxSchedulers.ui())
            .map(String::isNotBlank)
            .subscribe({ buttonVisibility ->
                cancelView.setVisibility(buttonVisibility, false)
            }, Timber::e)
            .keepUntilDestroy()

        searchView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                val query = searchView.text.toString()

                // Tapping an empty field shows the overlay at once, without waiting for the 300 ms
                // debounce in setUpOverlay.
                if (query.isEmpty()) {
                    showViewsWithAnimation(layoutOverlay)
                }
            }
        })

        searchView.apply {
            requestFocus()
            // The cursor is moved to the end only when snapshot is null.
            if (snapshot == null) {
                setSelection(searchView.text.length)
            }
        }

        AndroidUtils.showKeyboardDelayed(searchView, 100L)
    }

    private fun setUpOverlay() {
        // The overlay toggles only after typing pauses for 300 ms. distinctUntilChanged keeps
        // typing "a" then "ab" from replaying the hide animation.
        queryChanges()
            .debounce(300L, TimeUnit.MILLISECONDS, AppRxSchedulers.computation())
            .map { query -> query.isEmpty() }
            .distinctUntilChanged()
            .observeOn(AppRxSchedulers.ui())
            .subscribeBy(
                onError = Timber::w,
                onNext = { overlayVisibility ->
                    if (overlayVisibility) {
                        showViewsWithAnimation(layoutOverlay)
                    } else {
                        goneViewsWithAnimation(layoutOverlay)
                    }
                }
            )
            .keepUntilDestroy()

        // Consumes clicks on the overlay
        layoutOverlay.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
            }
        })
    }

    private fun handleNavigationIconClick() {
        // The keyboard is hidden before the base class handles the navigation click.
        hotelList.hideKeyboard()
        super.onNavigationIconClicked()
    }

    private fun showInitial(initial: HotelNamePickerViewModel.Initial) {
        // The presenter's initial query fills the field only if the user has not typed anything
        // and no text was restored.
        if (name.isEmpty()) {
            searchView.setText(initial.query)
        }
    }

    private fun showSearch(search: HotelNamePickerViewModel.Search) {
        // The adapter is rebound even with no items, so old rows are replaced before the
        // placeholder shows.
        searchAdapter.bindTo(getString(R.string.hl_dp_group_title_hotels), search.items)
        if (search.items.isEmpty()) {
            placeholderView.showView()
            hotelList.hideView()
        } else {
            placeholderView.hideView()
            hotelList.showView()
        }
    }

    private fun close() {
        // Completing the subject ends the presenter's submit stream, and any later onNext on it
        // has no effect.
        querySubmitsStream.onComplete()
        activity?.onBackPressed()
    }

    private fun setUpRecyclerView() {
        hotelList.apply {
            layoutManager = LinearLayoutManager(this@HotelNamePickerFragment.context)
            itemAnimator = null
            // A tap on list space outside any row submits the raw field text as typed.
            setOnNoChildClickListener(object : TouchyRecyclerView.OnNoChildClickListener {
                override fun onNoChildClick() {
                    deliverResult(searchView.text.toString())
                }
            })
            setHasFixedSize(true)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // The keyboard is hidden as soon as the user starts dragging the list.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        recyclerView.hideKeyboard()
                    }
                }
            })
        }

        // A tapped result submits that item's name, not the typed query.
        searchAdapter
            .observeClicks()
            .subscribe({ item: HotelNamePickerViewModel.Search.SearchItem ->
                deliverResult(item.name)
            }, Timber::e)
            .keepUntilDestroy()

        hotelList.adapter = searchAdapter
    }

    /**
     * Accepts the search or done IME actions, or a hardware Enter on key-down only. The key-up of
     * the same press is rejected, so one press is not counted twice.
     */
    private fun TextViewEditorActionEvent.acceptImeKeyEvent(): Boolean {
        return actionId == EditorInfo.IME_ACTION_SEARCH ||
            actionId == EditorInfo.IME_ACTION_DONE ||
            keyEvent?.run { action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER } == true
    }

    private fun deliverResult(name: String) {
        // The keyboard is hidden before the name is emitted to querySubmits subscribers.
        hotelList.hideKeyboard()
        querySubmitsStream.onNext(name)
    }

    companion object {
        /**
         * The bundle key for name, written in onSaveInstanceState and read in onCreate.
         */
        private const val KEY_NAME: String = "saved_name"
    }
}
