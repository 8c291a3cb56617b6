/*
 * Shows the hotel filter list and acts as the passive view for FiltersPresenter: the presenter
 * pushes FiltersViewModel states into bindTo and reads user actions from the click Observables
 * exposed here. Layout depends on the device: on phones the show-hotels button is visible and
 * carries the match count, while otherwise the count goes to the app bar subtitle. The reset
 * button also feeds a different stream on each kind of device. The component in filtersComponent
 * supplies both the presenter and the adapter, and the list's scroll position goes through the
 * instance state Bundle.
 */
package com.calbelor.ui.screen.filters

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import cyvatix.common.ui.util.nonConfigurationInstance
import com.calbelor.analytics.filters.di.FiltersAnalyticsComponent
import com.calbelor.analytics.search.di.SearchAnalyticsComponent
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.R
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.utils.kotlin.addBottomPadding
import com.calbelor.ui.utils.kotlin.afterMeasured
import com.calbelor.ui.utils.kotlin.bottomMargin
import com.calbelor.ui.utils.kotlin.singleClicks
import com.calbelor.utils.AndroidUtils
import com.calbelor.utils.di.CoreUtilsComponent
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.hl_fragment_filters.*
import timber.log.Timber
import java.text.NumberFormat

class FiltersFragment : BaseMvpFragment<FiltersContract.View, FiltersPresenter, Any>(), FiltersContract.View {

	/**
	 * Assigned in onViewCreated, so reading it earlier throws.
	 */
	lateinit var filtersAdapter: FiltersAdapter

	/**
	 * Assigned in setUpFilterList and read again in onSaveInstanceState to capture the scroll
	 * position.
	 */
	private lateinit var layoutManager: LinearLayoutManager

	/**
	 * Built from seven dependency components and shared by createPresenter and the adapter.
	 */
	val filtersComponent: FiltersComponent by nonConfigurationInstance {
		DaggerFiltersComponent.factory().create(
			DaggerFiltersDependenciesComponent.factory().create(
				ApplicationComponent.get(),
				CoreFiltersComponent.get(),
				CoreProfileComponent.get(),
				CoreUtilsComponent.get(),
				FiltersAnalyticsComponent.get(),
				CalbelorSdkComponent.get(),
				SearchAnalyticsComponent.get()
			)
		)
	}

	/**
	 * Turns the callback in onNavigationIconClicked into the Observable returned by
	 * navigationIconClicks.
	 */
	private val navigationIconClicksStream = PublishRelay.create<Unit>()

	override fun getLayoutId() = R.layout.hl_fragment_filters

	override fun hasSupportActionBar(): Boolean = AndroidUtils.isPhone(context)

	override fun createPresenter(): FiltersPresenter = filtersComponent.presenter()

	/**
	 * The same button feeds this stream only off phones and resetFiltersAndSortClicks only on
	 * phones; the other stream is empty and completes at once, so each click reaches exactly one
	 * of them.
	 */
	override fun resetFiltersClicks(): Observable<Unit> {
		return if (!AndroidUtils.isPhone(context)) {
			resetFiltersButton.singleClicks()
		} else {
			Observable.empty()
		}
	}

	override fun resetFiltersAndSortClicks(): Observable<Unit> {
		return if (AndroidUtils.isPhone(context)) {
			resetFiltersButton.singleClicks()
		} else {
			Observable.empty()
		}
	}

	override fun showHotelsClicks(): Observable<Unit> = showHotelsButton.singleClicks()

	override fun navigationIconClicks(): Observable<Unit> = navigationIconClicksStream

	/**
	 * Order matters: the adapter must exist before setUpFilterList attaches it, and adjustOffsets
	 * must run after setUpAppBar.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		filtersAdapter = FiltersAdapter(filtersComponent)
		setUpAppBar()
		// Reads the button visibility that setUpAppBar may have just turned on.
		adjustOffsets()
		setUpFilterList(savedInstanceState)
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putParcelable(SAVED_SCROLL_STATE, layoutManager.onSaveInstanceState())
	}

	private fun setUpAppBar() {
		if (AndroidUtils.isPhone(context)) {
			showHotelsButton.isVisible = true
			appBar?.setNavigationMode(2)
		} else {
			appBar?.run {
				setContentInsetsAbsolute(0, 0)
				setPadding(0, 0, 0, 0)
			}
		}
	}

	private fun adjustOffsets() {
		// Pads the list by the button height plus its bottom margin, so the last rows can scroll
		// clear of it; for example, a 48 px button with a 16 px margin gives 64 px.
		if (showHotelsButton.visibility == View.VISIBLE) {
			keepUntilDestroy(
				showHotelsButton.afterMeasured()
					.subscribeBy(
						onError = Timber::w,
						onComplete = {
							filterList.addBottomPadding(showHotelsButton.height + showHotelsButton.bottomMargin)
						}
					)
			)
		}
	}

	private fun setUpFilterList(savedInstanceState: Bundle?) {
		layoutManager = LinearLayoutManager(context)
		filterList.layoutManager = layoutManager
		filterList.setHasFixedSize(true)
		filterList.adapter = filtersAdapter

		val scrollState = savedInstanceState?.getParcelable<Parcelable>(SAVED_SCROLL_STATE)
		scrollState?.let {
			// The saved state is applied 10 ms later through the list's queue, not at once.
			filterList.postDelayed({ layoutManager.onRestoreInstanceState(it) }, 10L)
		}
	}

	/**
	 * Being an expression, this when must cover every FiltersViewModel subtype, so adding a
	 * subtype requires a new branch.
	 */
	override fun bindTo(viewModel: FiltersViewModel) = when (viewModel) {
		is FiltersViewModel.Content -> bindContent(viewModel)
		is FiltersViewModel.FiltersState -> bindFiltersState(viewModel)
		is FiltersViewModel.FiltersResult -> bindFiltersResult(viewModel)
	}

	private fun bindContent(viewModel: FiltersViewModel.Content) {
		filtersAdapter.setItems(viewModel.items)
		filtersAdapter.notifyDataSetChanged()
	}

	private fun bindFiltersState(filtersState: FiltersViewModel.FiltersState) {
		// && binds tighter than ||: the button is enabled if filters changed, or on a phone if
		// only the sort changed, matching the filters-and-sort reset stream used there.
		resetFiltersButton.isEnabled = !filtersState.isFiltersInInitialState ||
			AndroidUtils.isPhone(context) && !filtersState.isSortInInitialState
	}

	private fun bindFiltersResult(filtersResult: FiltersViewModel.FiltersResult) = when (filtersResult) {
		is FiltersViewModel.FiltersResult.FiltersNotAvailable -> bindFiltersNotAvailable()
		is FiltersViewModel.FiltersResult.FilteredHotelsCount -> bindFilteredHotelsCount(filtersResult)
	}

	private fun bindFiltersNotAvailable() {
		appBarSubtitleView?.text = getString(R.string.hl_filters_unavailable_message)
	}

	private fun bindFilteredHotelsCount(viewModel: FiltersViewModel.FiltersResult.FilteredHotelsCount) {
		if (AndroidUtils.isPhone(context)) {
			showHotelsButton.text = numFilteredHotelsText(viewModel.numFilteredHotels, viewModel.numHotels)
		} else {
			appBarSubtitleView?.text =
				numFilteredHotelsText(viewModel.numFilteredHotels, viewModel.numHotels)
		}
		// With zero matches there is nothing to show, so the button is disabled.
		showHotelsButton.isEnabled = viewModel.numFilteredHotels > 0
	}

	override fun onNavigationIconClicked(): Unit? {
		navigationIconClicksStream.accept(Unit)
		return super.onNavigationIconClicked()
	}

	/**
	 * The text is chosen by the match count and device: zero gives the no-hotels text, a phone
	 * wraps the plural count in the show-hotels format, and otherwise both counts are grouped,
	 * such as 1234 of 5678 giving "1,234" and "5,678" in an English locale.
	 */
	private fun numFilteredHotelsText(numFilteredHotels: Int, numHotels: Int): String = when {
		numFilteredHotels == 0 -> resources.getString(R.string.hl_no_hotels)
		AndroidUtils.isPhone(context) -> resources.getString(
			R.string.hl_show_hotels_format, resources.getQuantityString(
				R.plurals.hl_hotel_num, numFilteredHotels, numFilteredHotels
			)
		)
		else -> resources.getQuantityString(
			R.plurals.hl_filters_hotels, numFilteredHotels,
			numFilteredHotels.toStringWithDelimeter(), numHotels.toStringWithDelimeter()
		)
	}

	/**
	 * Groups digits using the default locale's number format.
	 */
	private fun Int.toStringWithDelimeter(): String = NumberFormat.getNumberInstance().format(this.toLong())

	companion object {
		// Bundle key for the layout manager's saved scroll state.
		private const val SAVED_SCROLL_STATE = "saved_scroll_state"
	}
}
